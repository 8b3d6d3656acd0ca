/*
 * A Flow that, on collect, wraps the downstream collector and collects its source into that
 * wrapper. Kind 0 casts source to StateFlow and uses BoardCardsFirstCollector. Any other kind uses
 * IsLoadingStateFlow on the source as a plain Flow.
 */
package app.table.flow;

import app.poker.ui.IsLoadingStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class MappedFlowCollector implements Flow {

    public final int kind;
    public final Flow source;

    public MappedFlowCollector(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        Object object;
        switch (this.kind) {
            case 0:
                BoardCardsFirstCollector b0 = new BoardCardsFirstCollector(collector);

                object = ((StateFlow) this.source).collect(b0, continuation);
                // The suspended marker passes through unchanged so the caller suspends. A finished
                // collection returns Unit.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                } else {
                    result = object;
                }

                break;
            default:
                IsLoadingStateFlow b1 = new IsLoadingStateFlow(collector);

                // This branch casts only to Flow, so any source type works here.
                object = ((Flow) this.source).collect(b1, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                } else {
                    result = object;
                }

                break;
        }
        return result;
    }
}
