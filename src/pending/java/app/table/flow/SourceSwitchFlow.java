/*
 * Flow that wraps the downstream collector by kind, SourceValueCollector for kind 0 and
 * TableSoundsSeatMapper for any other kind, and then collects the source through it.
 */
package app.table.flow;

import app.table.animation.TableSoundsSeatMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceSwitchFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final Zb.u_2 source;

    public SourceSwitchFlow(Zb.u_2 flowSource, int i) {
        this.kind = i;
        this.source = flowSource;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Zb.u_2 flowSource = this.source;
                SourceValueCollector sourceValueCollector = new SourceValueCollector(flowCollector);
                // Each branch casts the source further, so a source that matches only one branch's
                // cast fails with ClassCastException under the other kind.
                Object objCollect = ((kotlinx.coroutines.flow.h0_2) flowSource).A.collect(sourceValueCollector, continuation);
                // A suspended collection returns its marker unchanged; otherwise Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Zb.u_2 flowSource2 = this.source;
                TableSoundsSeatMapper tableSoundsSeatMapper = new TableSoundsSeatMapper(flowCollector);
                Object objCollect2 = ((Zb.l_2) flowSource2).collect(tableSoundsSeatMapper, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
