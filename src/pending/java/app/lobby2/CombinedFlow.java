/*
 * Builds its output by mode. Mode 0 collects one upstream through a SeatStatusTextCollector bound
 * to a SeatViewModel. Any other mode passes the continuation, kotlinx.coroutines.flow.e0_2.B, a
 * Y_2 wrapping the transform, the downstream collector and the flow array to Zb.p_2.a.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CombinedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * A single k0_2 upstream in mode 0, and a Flow array otherwise.
     */
    public final Object flows;
    /**
     * A SeatViewModel in mode 0, and a Na.s_2 otherwise. It must match mode, or collect throws
     * ClassCastException.
     */
    public final Object transform;

    public CombinedFlow(Object flows, int mode, Object transform) {
        this.mode = mode;
        this.flows = flows;
        this.transform = transform;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                SeatStatusTextCollector seatStatusTextCollector = new SeatStatusTextCollector(collector, (SeatViewModel) this.transform);
                Object collect = ((kotlinx.coroutines.flow.k0_2) this.flows).collect(seatStatusTextCollector, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            default:
                Object result = Zb.p_2.a(continuation, kotlinx.coroutines.flow.e0_2.B, new kotlinx.coroutines.flow.Y_2(null, (Na.s_2) this.transform), collector, (kotlinx.coroutines.flow.Flow[]) this.flows);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Aa.D_2.a;
        }
    }
}
