/*
 * Works out the view visibility of one hero card slot from that slot's pocket card and an optional
 * integer, for use in a combining flow. The slot index is fixed at construction and copied into
 * every per-call instance that invoke creates, so one lambda serves one slot.
 */
package app.table.flow;

import app.poker.model.PocketCard;

import io.brivalia.client.ui.util.ViewVisibility;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$heroCardVisibilities$1$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class CardVisibilityLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PocketCard heroCard;
    public Integer winningRank;
    // Slot position: an empty slot 0 or 1 stays INVISIBLE and keeps its space, while later empty
    // slots can become GONE.
    public final int $index;
    
    public CardVisibilityLambda(final int $index, final Continuation<? super CardVisibilityLambda> continuation) {
        super(3, (Continuation) continuation);
        this.$index = $index;
    }
    
    @Override
    public final Object invoke(final Object pocketCard, final Object n, final Object continuation) {
        final CardVisibilityLambda cardVisibilityLambda = new CardVisibilityLambda(this.$index, (Continuation) continuation);
        cardVisibilityLambda.heroCard = (PocketCard) pocketCard;
        cardVisibilityLambda.winningRank = (Integer) n;
        return cardVisibilityLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final PocketCard pocketCard = this.heroCard;
        final Integer n = this.winningRank;
        ViewVisibility viewVisibility;
        // The order of tests matters: a present card wins first, then the low-slot rule, then the
        // rank test. Example: index 3, no card and winningRank 6 give INVISIBLE; winningRank 5 or
        // null gives GONE.
        if (pocketCard != null) {
            viewVisibility = ViewVisibility.VISIBLE;
        }
        else if (this.$index < 2) {
            viewVisibility = ViewVisibility.INVISIBLE;
        }
        else if (n != null && n == 6) {
            viewVisibility = ViewVisibility.INVISIBLE;
        }
        else {
            viewVisibility = ViewVisibility.GONE;
        }
        return viewVisibility;
    }
}
