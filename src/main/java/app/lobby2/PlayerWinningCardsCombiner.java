/*
 * Marks which of a player's pocket cards belong to the winner's poker combination. The result is a
 * SparseBooleanArray keyed by each card's position in the list. invoke stores the Winner and the
 * card list in a fresh instance built with arity 3 and runs invokeSuspend without suspending.
 * Positions are list indexes, the same keying CardsDarkenedCombiner uses to read its map.
 */
package app.lobby2;

import android.util.SparseBooleanArray;

import app.poker.model.PocketCard;
import app.poker.model.PokerCombination;
import app.poker.model.Winner;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$_playerWinningCards$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayerWinningCardsCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Winner from the first input; may be null.
    public Winner L$0;
    // Pocket cards from the second input, in display order.
    public List L$1;

    public PlayerWinningCardsCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Winner winner = (Winner) obj;
        List list = (List) obj2;
        PlayerWinningCardsCombiner playerWinningCardsCombiner = new PlayerWinningCardsCombiner(3, (Continuation) obj3);
        playerWinningCardsCombiner.L$0 = winner;
        playerWinningCardsCombiner.L$1 = list;
        return playerWinningCardsCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Winner winner = this.L$0;
        List list = this.L$1;
        // Returns null when there is no winner, when the winner has no combination, or when the
        // combination has no card list.
        if (winner != null) {
            PokerCombination pokerCombination = winner.getPokerCombination();
            if (pokerCombination != null) {
                List combinationCards = pokerCombination.getCombinationCards();
                if (combinationCards != null) {
                    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // Throws rather than let the index wrap negative past Integer.MAX_VALUE
                        // elements.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Membership is tested on each card's getCard() value. With cards [c1, c2]
                        // and combination cards holding only c2, the map is {0: false, 1: true}.
                        sparseBooleanArray.put(i, CollectionsKt.contains(combinationCards, ((PocketCard) next).getCard()));
                        i = i2;
                    }
                    return sparseBooleanArray;
                }
            }
        }
        return null;
    }
}
