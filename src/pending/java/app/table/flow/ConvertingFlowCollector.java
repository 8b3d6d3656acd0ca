/*
 * A Flow that picks, by kind, one of three collectors to wrap around the downstream one, then
 * collects its source into it. Kind 0 uses MappedValueCollector on a StateFlow. Kind 1 uses
 * TournamentCancelMapper on a k0_2. Any other kind uses PotSizeMapCollector on a U_2. source is
 * declared as Flow but is cast per kind, so its real type must match kind.
 */
package app.table.flow;

import app.repo.TournamentCancelMapper;

import io.brivalia.client.ui.table.helper.PotSizeMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.U_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.k0_2;

public final class ConvertingFlowCollector implements Flow {
    public final Flow source;
    public final int kind;

    public ConvertingFlowCollector(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object;
        Object result;
        switch (this.kind) {
            case 0: {
                MappedValueCollector b0 = new MappedValueCollector(collector);
                object = ((StateFlow) this.source).collect(b0, continuation);
                // COROUTINE_SUSPENDED is forwarded so the caller suspends. Any completed
                // collection is reported as Unit; the other branches repeat this rule.
                if (object  == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            }
            case 1:
                TournamentCancelMapper c1 = new TournamentCancelMapper(collector);
                object = ((k0_2) this.source).collect(c1, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            // Every kind other than 0 and 1 lands here, negative values included.
            default:
                PotSizeMapCollector c2 = new PotSizeMapCollector(collector);
                object = ((U_2) this.source).collect(c2, continuation);
                if (object  == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
        }
        return result;
    }
}
