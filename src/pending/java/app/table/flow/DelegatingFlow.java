/*
 * Flow that wraps the downstream collector by kind and collects the source through the wrapper:
 * kind 0 uses HeroFlagCollector on the source as given, and every other kind uses
 * TableSoundsPlayerMapCollector.
 */
package app.table.flow;

import app.table.animation.TableSoundsPlayerMapCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Fixed at construction; only 0 has its own branch, and all other values share the default.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public DelegatingFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.flow.Flow flow = this.source;
                HeroFlagCollector heroFlagCollector = new HeroFlagCollector(flowCollector);
                Object objCollect = flow.collect(heroFlagCollector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow flow2 = this.source;
                TableSoundsPlayerMapCollector tableSoundsPlayerMapCollector = new TableSoundsPlayerMapCollector(flowCollector);
                // The default branch casts the source, so another source type fails with
                // ClassCastException only once collection starts.
                Object objCollect2 = ((kotlinx.coroutines.flow.T_2) flow2).collect(tableSoundsPlayerMapCollector, continuation);
                // Returning the suspension marker unchanged lets the caller suspend.
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
