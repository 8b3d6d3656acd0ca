/*
 * Collects one of two sources, chosen by kind, through a collector wrapped around the downstream
 * one. Kind 0 casts the source to i0_2 and collects its B field through HeroHighlightCollector;
 * any other kind casts it to t0_2 and collects it through InsuranceFlagCollector. Because the
 * source is typed Object, a source that does not match the kind fails with ClassCastException only
 * once collect runs.
 */
package app.lobby2;

import insurance.InsuranceFlagCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.t0_2;

public final class IndexedFlow implements Flow {
    public final int kind;
    public final Object source;

    /**
     * Takes kind first, unlike the sibling flows here, which take the source first.
     */
    public IndexedFlow(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = ((i0_2) this.source).B.collect(new HeroHighlightCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Object collect = ((t0_2) this.source).collect(new InsuranceFlagCollector(flowCollector), continuation);
                if(collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
