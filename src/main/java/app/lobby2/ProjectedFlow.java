/*
 * Adapts a source flow by mode. Mode 0 treats the source as a StateFlow and wraps the downstream
 * collector in a SeatStatusFlowCollector. Any other mode treats it as a SharedFlow and wraps the
 * collector in a TableStateStringFlow.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProjectedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Typed as Object. Its runtime type must match the cast that mode selects in collect, or
     * collection throws ClassCastException.
     */
    public final Object source;

    public ProjectedFlow(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                SeatStatusFlowCollector seatStatusFlowCollector = new SeatStatusFlowCollector(collector);
                Object collect = ((kotlinx.coroutines.flow.StateFlow) this.source).collect(seatStatusFlowCollector, continuation);
                // A suspended result is passed through so the caller can resume. Otherwise Unit is
                // returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            default:
                app.table.flow.TableStateStringFlow tableStateStringFlow = new app.table.flow.TableStateStringFlow(collector);
                Object collect2 = ((kotlinx.coroutines.flow.SharedFlow) this.source).collect(tableStateStringFlow, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
        }
    }
}
