/*
 * Collects a SharedFlow through one of two wrapping collectors that kind chooses, each wrapped
 * around the downstream collector. Each collect call starts its own subscription to the shared
 * source, and the suspend result is handed back unchanged.
 */
package app.lobby2;

import app.table.flow.TableHasSnapshotFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class MappedStackFlow implements Flow {
    /**
     * 0 selects WinnerDeterminedCollector; any other value selects TableHasSnapshotFlow.
     */
    public final int kind;
    public final SharedFlow source;

    public MappedStackFlow(SharedFlow sourceFlow, int kind) {
        this.kind = kind;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.source.collect(new WinnerDeterminedCollector(flowCollector), continuation);
                // Passing the suspended marker upward is how the source's suspension reaches the
                // caller; otherwise Unit signals completion.
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object collect = this.source.collect(new TableHasSnapshotFlow(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
