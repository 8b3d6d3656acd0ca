/*
 * Flow over a k0_2 source in which the mode chosen at construction picks both the collector and
 * which flow is read. The suspend marker from the inner collect is passed through, and other
 * results become Unit.
 */
package app.table.flow;

import app.shareable.ShareableFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.k0_2;

// Wraps the downstream FlowCollector in the collector chosen by mode
// and collects the source into it.
public final class TransformFlow implements Flow {
    public final int mode;
    public final k0_2 source;

    public TransformFlow(k0_2 flowSource, int mode) {
        this.mode = mode;
        this.source = flowSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                SitoutFlowCollector sitoutFlowCollector = new SitoutFlowCollector(collector);
                // Mode 0 additionally requires the source to be an h0_2 and collects its A member,
                // so a k0_2 that is not an h0_2 fails here with ClassCastException.
                Object collect = ((h0_2) this.source).A.collect(sitoutFlowCollector, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                ShareableFlowCollector shareableFlowCollector = new ShareableFlowCollector(collector);
                // Every other mode collects the source itself, with no cast.
                Object collect2 = this.source.collect(shareableFlowCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
