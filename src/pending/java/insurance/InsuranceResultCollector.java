/*
 * Turns each resolved insurance outcome into a badge. A fresh instance per emission holds the
 * InsuranceResolved value, and when that value is non-null, invokeSuspend wraps its payout in an
 * InsuranceBadge and passes it to pendingOffer's k. Nothing suspends, and a null emission does
 * nothing.
 */
package insurance;

import app.poker.model.InsuranceResolved;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "io.brivalia.client.ui.table.insurance.InsuranceVmLayer$13",
        f = "InsuranceVmLayer.kt",
        l = {},
        m = "invokeSuspend")
public final class InsuranceResultCollector extends SuspendLambda
        implements Function2 {

    public Object value;
    public final InsuranceViewModel viewModel;

    public InsuranceResultCollector(
            InsuranceViewModel
                    insuranceViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = insuranceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InsuranceResultCollector
                insuranceResultCollector =
                new InsuranceResultCollector(
                        this.viewModel, continuation);
        insuranceResultCollector.value = obj;
        return insuranceResultCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsuranceResultCollector)
                create((InsuranceResolved) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InsuranceResolved insuranceResolved = (InsuranceResolved) this.value;
        // Unlike InsuranceInfoCollector, this collector does not check pendingOffer's current
        // value first, so a resolved result is passed on even when pendingOffer already holds a
        // value.
        if (insuranceResolved != null) {
            // getPayout becomes payoutCents unchanged, so a payout of 1500 gives
            // InsuranceBadge(payoutCents=1500).
            this.viewModel.pendingOffer.k(
                    null, new InsuranceBadge(insuranceResolved.getPayout()));
        }
        return Unit.INSTANCE;
    }
}
