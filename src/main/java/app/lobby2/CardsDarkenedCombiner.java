/*
 * Builds a list of darkened flags, one per pocket card, from the card list, a map of winning
 * positions and a boolean switch. invoke takes the list, the SparseBooleanArray and the Boolean in
 * that order. It copies them into a fresh instance built with arity 4 and runs invokeSuspend
 * synchronously. The output has one entry per input card, at the same index.
 */
package app.lobby2;

import android.util.SparseBooleanArray;

import app.poker.model.PocketCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$_isCardsDarkenedDuringShowCards$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class CardsDarkenedCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public List L$0;
    public SparseBooleanArray L$1;

    // The int is the lambda arity passed to SuspendLambda; invoke always uses 4, for three inputs
    // plus the continuation.
    public CardsDarkenedCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) obj2;
        CardsDarkenedCombiner cardsDarkenedCombiner = new CardsDarkenedCombiner(4, (Continuation) obj4);
        cardsDarkenedCombiner.L$0 = list;
        cardsDarkenedCombiner.L$1 = sparseBooleanArray;
        cardsDarkenedCombiner.Z$0 = ((Boolean) obj3).booleanValue();
        return cardsDarkenedCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.L$0;
        SparseBooleanArray sparseBooleanArray = this.L$1;
        boolean z = this.Z$0;
        // A null card list gives null, not an empty list.
        if (list != null) {
            // The capacity is the list size, or 10 when the iterable reports no size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            int i = 0;
            for (Object next : list) {
                int i2 = i + 1;
                // Throws rather than let the index wrap negative past Integer.MAX_VALUE elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // For example, take cards [A, B] with B's card null, the map {0: false} and the
                // switch on: the result is [true, false]. With the map {0: true} it is [false,
                // false]. With the switch off, every entry is false.
                PocketCard pocketCard = (PocketCard) next;
                // A missing map or a missing key counts as not winning.
                boolean isWinningCard = sparseBooleanArray != null && sparseBooleanArray.get(i, false);
                // A shown card is darkened when it is not part of the winning combination.
                arrayList.add(Boolean.valueOf(pocketCard.getCard() != null && !isWinningCard && z));
                i = i2;
            }
            return arrayList;
        }
        return null;
    }
}
