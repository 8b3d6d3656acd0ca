/*
 * Flow over a single h0_2 source in which the mode chosen at construction only picks which
 * collector wraps the downstream. Both branches collect the same A member of the source, so
 * switching mode never changes what is read, only how it is passed on. The suspend marker is
 * passed through, and other results become Unit.
 */
package app.table.flow;

import app.table.animation.CardCountCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;

// Wraps the downstream FlowCollector in the collector chosen by mode
// and collects the source's inner flow into it.
public final class MappingFlow2 implements Flow {
    public final int mode;
    public final h0_2 source;

    /**
     * The parameter is typed h0_2, so no cast is needed in collect and a wrong source type is
     * rejected at compile time.
     */
    public MappingFlow2(h0_2 flowHolder, int mode) {
        this.mode = mode;
        this.source = flowHolder;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                PlayerIdFlow playerIdFlow = new PlayerIdFlow(collector);
                Object collect = this.source.A.collect(playerIdFlow, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                CardCountCollector cardCountCollector = new CardCountCollector(collector);
                // Same source member as mode 0; only the wrapping collector differs.
                Object collect2 = this.source.A.collect(cardCountCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
