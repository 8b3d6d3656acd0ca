/*
 * A Flow that subscribes the caller's collector, wrapped in a collector chosen by classId, to the
 * source flow. Only case 1 casts the source, to SharedFlow. Cases 0 and the default collect it
 * through the plain Flow interface. Each branch returns COROUTINE_SUSPENDED unchanged when the
 * source suspends and Unit otherwise.
 */
package app.lobby2;

import app.table.animation.SoundEventMapCollector;
import app.table.flow.BlindLevelMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class TableFlowAdapter implements Flow {

    // Selects which upstream flow and collector this adapter combines.
    public final int classId;
    /**
     * Upstream source; collected once per collect call.
     */
    public final Flow source;

    public TableFlowAdapter(Flow flow, int i) {
        this.classId = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // classId must match the concrete type of source; 0 expects a flow of relation lists, 1 a
        // SharedFlow of table states, and any other value a flow of animation requests.
        switch (this.classId) {
            case 0:
                // ColorTagCollector forwards to the caller's collector.
                ColorTagCollector colorTagCollector = new ColorTagCollector(flowCollector);
                Object collect = this.source.collect((FlowCollector) colorTagCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                BlindLevelMapper blindLevelMapper = new BlindLevelMapper(flowCollector);
                Object collect2 = ((SharedFlow) this.source).collect(blindLevelMapper, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            // Reached by every classId other than 0 and 1.
            default:
                SoundEventMapCollector soundEventMapCollector = new SoundEventMapCollector(flowCollector);
                Object collect3 = this.source.collect(soundEventMapCollector, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
