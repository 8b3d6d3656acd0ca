/*
 * Watches the InsuranceOffer stream of the insurance view model. Each emission gets a fresh
 * instance holding it, and invokeSuspend runs once without suspending. When the offer is null
 * while the view model's state is an Offer, it calls reset; any other combination leaves the view
 * model alone.
 */
package insurance;

import app.poker.offer.InsuranceOffer;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "io.brivalia.client.ui.table.insurance.InsuranceVmLayer$5",
        f = "InsuranceVmLayer.kt",
        l = {},
        m = "invokeSuspend")
public final class InsuranceRefreshCollector extends SuspendLambda
        implements Function2 {

    public Object value;
    public final InsuranceViewModel viewModel;

    public InsuranceRefreshCollector(
            InsuranceViewModel insuranceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = insuranceViewModel;
    }

    @Override
    public final Continuation create(Object obj1, Continuation continuation) {
        InsuranceRefreshCollector insuranceVmLayer$5 =
                new InsuranceRefreshCollector(this.viewModel, continuation);
        insuranceVmLayer$5.value = obj1;
        return insuranceVmLayer$5;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Emissions must be an InsuranceOffer or null; anything else fails the cast.
        return ((InsuranceRefreshCollector)
                create((InsuranceOffer) obj1, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj1);
        InsuranceOffer insuranceOffer = (InsuranceOffer) this.value;
        // Both conditions must hold: a non-null offer never triggers reset, and neither does a
        // null one while the state is anything other than an Offer.
        if (insuranceOffer == null
                && (this.viewModel.state.getValue() instanceof InsuranceState.Offer)) {
            this.viewModel.reset();
        }
        return Unit.INSTANCE;
    }
}
