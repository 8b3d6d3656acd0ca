/*
 * Adapts a source by mode. Mode 0 casts it to i0_2 and collects that object's B field through a
 * SeatBooleanMapEmitter. Any other mode builds a Zb.s_2 block from the source and the downstream
 * collector. It also builds a Zb.r_2 from the caller's continuation and its context, then runs
 * both through Vb.K0_2.c.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Must be an i0_2 in mode 0 and an n_2 otherwise, or the cast in collect fails.
     */
    public final Object source;

    public MappedFlow(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                SeatBooleanMapEmitter seatBooleanMapEmitter = new SeatBooleanMapEmitter(collector);
                Object collect = ((kotlinx.coroutines.flow.i0_2) this.source).B.collect(seatBooleanMapEmitter, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            default:
                Zb.s_2 collectBlock = new Zb.s_2((kotlinx.coroutines.flow.n_2) this.source, collector, null);
                Zb.r_2 coroutine = new Zb.r_2(continuation, continuation.getContext());
                // The same Zb.r_2 instance is passed as both of the first two arguments.
                Object result = Vb.K0_2.c(coroutine, coroutine, collectBlock);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Aa.D_2.a;
        }
    }
}
