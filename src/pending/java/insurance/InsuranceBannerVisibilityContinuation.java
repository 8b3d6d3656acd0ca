/*
 * Combines the table state and insurance state into whether the insurance banner shows. The result
 * is true when the view model finds a deadline for the table state or when the insurance state is
 * an Offer. invoke copies both inputs into a fresh instance and runs it straight away, and nothing
 * suspends, so the result comes back as a Boolean.
 */
package insurance;

import app.poker.model.TableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "io.brivalia.client.ui.table.insurance.InsuranceVmLayer$isInsuranceBannerVisible$1",
        f = "InsuranceVmLayer.kt",
        l = {},
        m = "invokeSuspend")
public final class InsuranceBannerVisibilityContinuation extends SuspendLambda
        implements Function3 {

    public InsuranceState bet;
    public TableState state;
    public final InsuranceViewModel viewModel;

    public InsuranceBannerVisibilityContinuation(
            InsuranceViewModel insuranceViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = insuranceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TableState tableState = (TableState) obj;
        InsuranceState
                insuranceState =
                (InsuranceState) obj2;
        Continuation
                continuation =
                (Continuation) obj3;
        InsuranceBannerVisibilityContinuation insuranceBannerVisibilityContinuation =
                new InsuranceBannerVisibilityContinuation(this.viewModel, continuation);
        insuranceBannerVisibilityContinuation.state = tableState;
        insuranceBannerVisibilityContinuation.bet = insuranceState;
        return insuranceBannerVisibilityContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TableState tableState = this.state;
        InsuranceState insuranceState = this.bet;
        Object deadline =
                InsuranceViewModel.findDeadline(this.viewModel, tableState);
        // The deadline is checked first. An Offer state with no deadline still yields true, and
        // any other state with no deadline yields false.
        return Boolean.valueOf(deadline != null || (insuranceState instanceof InsuranceState.Offer));
    }
}
