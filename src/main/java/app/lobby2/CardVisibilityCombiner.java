/*
 * Decides the visibility of the pocket card slot at one fixed position, from the number of cards
 * and the card held at that position. The position is fixed at construction. invoke copies the
 * count and card into a fresh instance and evaluates it synchronously.
 */
package app.lobby2;

import app.poker.model.PocketCard;
import io.brivalia.client.ui.util.ViewVisibility;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.main.SeatViewModel$cardVisibility$1$2", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class CardVisibilityCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Zero-based slot position, compared against the card count.
    public final int $index;
    // Card count from the first input; it arrives as any Number and is narrowed to int.
    public int L$0;
    public PocketCard L$1;

    public CardVisibilityCombiner(int i, Continuation<? super CardVisibilityCombiner> continuation) {
        super(3, (Continuation) continuation);
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        PocketCard pocketCard = (PocketCard) obj2;
        CardVisibilityCombiner cardVisibilityCombiner = new CardVisibilityCombiner(this.$index, (Continuation) obj3);
        cardVisibilityCombiner.L$0 = intValue;
        cardVisibilityCombiner.L$1 = pocketCard;
        return cardVisibilityCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int intValue = this.L$0;
        PocketCard pocketCard = this.L$1;
        int i = this.$index;
        // Slots at or past the count are GONE. With a count of 2, slot 2 is GONE, while slots 0
        // and 1 are INVISIBLE when their card is null and VISIBLE otherwise. A count of 0 hides
        // every slot.
        return i >= intValue ? ViewVisibility.GONE : pocketCard == null ? ViewVisibility.INVISIBLE : ViewVisibility.VISIBLE;
    }
}
