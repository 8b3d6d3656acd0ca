/*
 * Flow that picks a collector by kind, ProjectedValueCollector for 0 and TableSoundsMapCollector
 * for anything else, wraps the downstream collector in it and collects the source.
 */
package app.table.flow;

import app.table.animation.TableSoundsMapCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProjectionFlow implements kotlinx.coroutines.flow.Flow {
    public ProjectionFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ProjectedValueCollector projectedValueCollector = new ProjectedValueCollector(flowCollector);
                // The two branches cast the source to different types, so a source only fits the
                // kind whose cast it matches; a mismatch throws ClassCastException at collection.
                Object object = ((kotlinx.coroutines.flow.s0_2) this.source).collect(projectedValueCollector, continuation);
                // The suspension marker is returned as is so the caller suspends instead of
                // treating collection as done.
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            default:
                TableSoundsMapCollector soundsCollector = new TableSoundsMapCollector(flowCollector);
                Object objCollect = ((kotlinx.coroutines.flow.U_2) this.source).collect((FlowCollector) soundsCollector, continuation);
                if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect;
                }
                return Unit.INSTANCE;
        }
    }
}
