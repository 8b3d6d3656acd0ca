/*
 * A Flow whose collect wraps the downstream collector together with target, then collects source
 * into that wrapper, both chosen by kind. Kind 0 pairs a TableViewModel target with
 * FirstMatchingActionFlow and collects through the source's A member. Any other kind pairs a
 * ReplayerViewModel with ReplayerViewModelCollector and collects the source itself. source and
 * target must have the types their kind expects.
 */
package app.table.flow;

import app.replayer.ReplayerViewModel;
import app.replayer.ReplayerViewModelCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.t0_2;

public final class ConditionalFlowCollector implements Flow {

    public final int kind;
    /**
     * Typed Object because the two kinds take different source and target types.
     */
    public final Object source;
    public final Object target;

    public ConditionalFlowCollector(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                FirstMatchingActionFlow actionFilterFlowCollector = new FirstMatchingActionFlow(collector, (TableViewModel) this.target);
                Object finalObject = ((h0_2) this.source).A.collect(actionFilterFlowCollector, continuation);
                // Both branches return the suspended marker as it is and Unit otherwise, so the
                // caller can tell suspension from completion.
                if (finalObject != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                } else {
                    result = finalObject;
                }
                break;
            default:
                ReplayerViewModelCollector replayerViewModelCollector = new ReplayerViewModelCollector(collector, (ReplayerViewModel) this.target);
                Object object = ((t0_2) this.source).collect(replayerViewModelCollector, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
        }
        return result;
    }
}
