/*
 * Flow that picks its collector by mode. Mode 0 casts the source to t0_2 and collects it through
 * ClubsFilterMapCollector. Any other mode collects the source as it is through
 * SelectedOutcomeCollector. Both wrap the destination and return either the suspension marker or
 * Aa.D_2.a.
 */
package app.lobby2;

import insurance.SelectedOutcomeCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoutingFlow implements Flow
{
    public final Flow source;
    public final int mode;

    public RoutingFlow(final Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Ea.d_2 $completion2) {
        switch (this.mode) {
            case 0: {
                final FlowCollector collector2 = collector;
                final ClubsFilterMapCollector clubsFilterMapCollector = new ClubsFilterMapCollector(collector2);
                // Only mode 0 needs a particular source type; any other type throws
                // ClassCastException here.
                final Object collect = ((kotlinx.coroutines.flow.t0_2) this.source).collect(clubsFilterMapCollector, $completion2);
                final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect == coroutine_SUSPENDED) {
                    return collect;
                }
                return Aa.D_2.a;
            }
            default: {
                final FlowCollector collector3 = collector;
                final Flow flow = this.source;
                final SelectedOutcomeCollector selectedOutcomeCollector = new SelectedOutcomeCollector(collector3);
                // No cast is made in this branch, so any Flow is accepted as the source.
                final Object collect2 = flow.collect(selectedOutcomeCollector, $completion2);
                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Aa.D_2.a;
            }
        }
    }
}
