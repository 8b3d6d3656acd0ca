/*
 * Decides whether the main pot is shown from the current hand and a main pot size category. invoke
 * creates a new arity-3 instance holding both values and returns the Boolean from invokeSuspend
 * directly, with no suspension.
 */
package app.table.flow;

import app.poker.model.Hand;

import io.brivalia.client.ui.table.helper.MainPotSizeCalculator;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * isMainPotVisible
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$isMainPotVisible$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class MainPotVisibleLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Hand hand;
    public MainPotSizeCalculator.MainPotSize mainPotSize;
    
    @Override
    public final Object invoke(final Object hand, final Object mainPotSize, final Object continuation) {
        final MainPotVisibleLambda mainPotVisibleLambda = new MainPotVisibleLambda(3, (Continuation) continuation);
        mainPotVisibleLambda.hand = (Hand) hand;
        mainPotVisibleLambda.mainPotSize = (MainPotSizeCalculator.MainPotSize) mainPotSize;
        return mainPotVisibleLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final Hand hand = this.hand;
        final MainPotSizeCalculator.MainPotSize mainPotSize = this.mainPotSize;
        List<Long> pots;
        Long l;
        long longValue2;
        // Takes the first pot amount and falls back to 0 when the hand, its pot list or the first
        // element is missing, so an empty pot list counts as no pot.
        if (hand != null && (pots = hand.getPots()) != null && (l = CollectionsKt.firstOrNull(pots)) != null) {
            longValue2 = l;
        }
        else {
            longValue2 = 0L;
        }
        // Both conditions must hold: a positive first pot and a size other than EMPTY. Example:
        // pots [0, 500] give false because only the first entry is read; pots [300] with a
        // non-EMPTY size give true.
        return longValue2 > 0L && mainPotSize != MainPotSizeCalculator.MainPotSize.EMPTY;
    }
    
    public MainPotVisibleLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
