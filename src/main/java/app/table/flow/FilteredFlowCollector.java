/*
 * A Flow whose collect wraps the downstream collector in a kind-specific collector and collects
 * the source into it. Kind 0 expects a StateFlow and uses SecondBoardCardMapper. Any other kind
 * expects a LoadedContentFlow and uses ContentFlow. A source of the wrong type fails with
 * ClassCastException.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import app.poker.ui.ContentFlow;
import app.poker.ui.LoadedContentFlow;

public final class FilteredFlowCollector implements Flow {
    public final Flow source;
    public final int kind;

    public FilteredFlowCollector(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        Object object;
        switch (this.kind) {
            case 0:
                SecondBoardCardMapper actionHistoryFlowMapper = new SecondBoardCardMapper(collector);
                object = ((StateFlow) this.source).collect(actionHistoryFlowMapper, continuation);
                // Returning COROUTINE_SUSPENDED tells the caller that collection has suspended.
                // Any other outcome means collection finished, and that is reported as Unit.
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            // Every kind other than 0 lands here, so kind only needs to be 0 or anything else.
            default:
                ContentFlow contentFlowCollector = new ContentFlow(collector);
                object = ((LoadedContentFlow) this.source).collect(contentFlowCollector, continuation);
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
