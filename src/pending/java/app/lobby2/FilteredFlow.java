/*
 * Collects the upstream through a wrapping collector that also receives the argument. Mode 0 uses
 * SeatByteMapEmitter on a k0_2 upstream. Any other mode uses GameStatsMapper on a MappedBetFlow
 * upstream. Suspension is passed through, and completion is reported as Aa.D_2.a.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Mode decides both the upstream type and what the argument must be: a SeatViewModel for 0, a
 * MelvarioRepo otherwise.
 */
public final class FilteredFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    /**
     * Cast to k0_2 in mode 0 and to MappedBetFlow otherwise. An upstream whose type does not match
     * the mode throws ClassCastException when collected.
     */
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Object argument;

    public FilteredFlow(kotlinx.coroutines.flow.Flow upstream, Object argument, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Ea.d_2 continuation) {
        switch (this.mode) {
            case 0:
                SeatByteMapEmitter seatByteMapEmitter = new SeatByteMapEmitter(collector, (SeatViewModel) this.argument);
                Object collect = ((kotlinx.coroutines.flow.k0_2) this.upstream).collect(seatByteMapEmitter, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Aa.D_2.a;
            default:
                app.repo.GameStatsMapper gameStatsMapper = new app.repo.GameStatsMapper(collector, (app.repo.MelvarioRepo) this.argument);
                Object collect2 = ((MappedBetFlow) this.upstream).collect(gameStatsMapper, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Aa.D_2.a;
        }
    }
}
