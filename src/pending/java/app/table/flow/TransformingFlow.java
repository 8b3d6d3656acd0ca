/*
 * Flow that picks a wrapping collector by kind, TransformedValueCollector for 0 and
 * HeroSeatPassiveFlagMapper for any other value, and collects the source through it.
 */
package app.table.flow;

import io.brivalia.client.ui.table.helper.PotSizeFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.table.flow.HeroSeatPassiveFlagMapper;

public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public TransformingFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TransformedValueCollector transformedValueCollector = new TransformedValueCollector(flowCollector);
                // Kind 0 needs a FlowMapWrapper source and the default branch a PotSizeFlow; a
                // source of the wrong type for its kind throws ClassCastException when collect
                // runs.
                Object obj = ((FlowMapWrapper) this.source).collect(transformedValueCollector, continuation);
                // The suspension marker goes back unchanged so the caller suspends; otherwise Unit
                // is returned.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow flow = this.source;
                HeroSeatPassiveFlagMapper heroSeatPassiveFlagMapper = new HeroSeatPassiveFlagMapper(flowCollector);
                Object objCollect = ((PotSizeFlow) flow).collect(heroSeatPassiveFlagMapper, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
        }
    }
}
