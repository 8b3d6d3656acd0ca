/*
 * Flow that collects its source through a collector picked by mode. Mode 0 expects a
 * MultiSourceFlowAdapter source and wraps the destination in an IntermediateCollector. Any other
 * mode expects a MappedBetFlow source and wraps the destination in an IntDifferenceCollector. If
 * the source's concrete type does not match the mode, the cast in collect throws
 * ClassCastException.
 */
package app.lobby2;

import app.table.animation.IntDifferenceCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteringFlow implements Flow {
    public final int mode;
    public final Flow source;

    public FilteringFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Ea.d_2 $completion2) {
        switch (this.mode) {
            case 0: {
                final FlowCollector collector2 = collector;
                final MultiSourceFlowAdapter multiSourceFlowAdapter = (MultiSourceFlowAdapter) this.source;

                final IntermediateCollector intermediateCollector = new IntermediateCollector(collector2);

                final Object collect = multiSourceFlowAdapter.collect(intermediateCollector, $completion2);

                // Passes COROUTINE_SUSPENDED through unchanged; any other result gives Aa.D_2.a.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Aa.D_2.a;
            }
            default: {
                final FlowCollector collector3 = collector;
                final MappedBetFlow mappedBetFlow = (MappedBetFlow) this.source;

                final IntDifferenceCollector intDifferenceCollector = new IntDifferenceCollector(collector3);

                final Object collect2 = mappedBetFlow.collect(intDifferenceCollector, $completion2);

                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Aa.D_2.a;
            }
        }
    }
}
