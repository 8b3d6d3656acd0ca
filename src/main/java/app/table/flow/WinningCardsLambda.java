/*
 * Turns the hero's pocket cards and a set of winning cards into a boolean array indexed by
 * position, for each pair a combining flow emits. invoke creates a new instance bound to the same
 * TableViewModel, stores both values and runs invokeSuspend directly. The card list is first
 * mapped to its plain Card values, then each position is checked against the set.
 */
package app.table.flow;

import android.util.SparseBooleanArray;

import com.gazeborpc.gazebo.tables.poker.Card;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.poker.model.PocketCard;

/**
 * Marks, by position, which of the hero's cards are in the winning set.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$heroWinningCards$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class WinningCardsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List cards;
    public Set winningSet;
    public final TableViewModel layer;
    
    public WinningCardsLambda(final Continuation continuation, final TableViewModel layer) {
        super(3, continuation);
        this.layer = layer;
    }
    
    @Override
    public final Object invoke(final Object list, final Object set, final Object continuation) {
        final WinningCardsLambda winningCardsLambda = new WinningCardsLambda((Continuation) continuation, this.layer);
        winningCardsLambda.cards = (List) list;
        winningCardsLambda.winningSet = (Set) set;
        return winningCardsLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final Iterable iterable = this.cards;
        final Set set = this.winningSet;
        // Presized to the list's size when the iterable is a collection, otherwise to 10.
        final ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PocketCard pocketCard : (Iterable<PocketCard>) iterable) {
            collection.add(pocketCard.getCard());
        }
        final SparseBooleanArray array = new SparseBooleanArray();
        int index = 0;
        // Position i in the result matches position i in the card list. Example: cards [A, B, C]
        // with winning set {C} give 0=false, 1=false, 2=true.
        for (Object item : collection) {
            final Card card = (Card) item;
            // Membership is tested against the set's contents, so an empty set marks every
            // position false.
            array.put(index, CollectionsKt.contains((Iterable) set, card));
            index++;
        }
        return array;
    }
}
