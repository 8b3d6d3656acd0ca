/*
 * Handles each InsuranceBadge emitted to the insurance view model. A fresh instance per emission
 * holds the badge in value, and invokeSuspend runs once without suspending. A non-null badge is
 * passed to pendingOffer's k only when pendingOffer's value is still null.
 */
package insurance;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "io.brivalia.client.ui.table.insurance.InsuranceVmLayer$11",
    f = "InsuranceVmLayer.kt",
    l = {},
    m = "invokeSuspend")
public final class InsuranceInfoCollector extends SuspendLambda
    implements Function2 {

    public Object value;
    public final InsuranceViewModel viewModel;

    public InsuranceInfoCollector(InsuranceViewModel insuranceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = insuranceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InsuranceInfoCollector insuranceInfoCollector =
            new InsuranceInfoCollector(this.viewModel, continuation);
        insuranceInfoCollector.value = obj;
        return insuranceInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Emissions of any type other than InsuranceBadge fail the cast with ClassCastException.
        return ((InsuranceInfoCollector)
                create((InsuranceBadge) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InsuranceBadge insuranceBadge = (InsuranceBadge) this.value;
        // A null badge does nothing, and a non-null pendingOffer value makes the collector skip
        // the call; InsuranceResultCollector makes the same call without this check.
        if (insuranceBadge != null
                && this.viewModel.pendingOffer.getValue() == null) {
            this.viewModel.pendingOffer.k(null, insuranceBadge);
        }
        return Unit.INSTANCE;
    }
}
