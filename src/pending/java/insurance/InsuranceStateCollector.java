/*
 * Acts on each emitted offer, giving each one a fresh instance whose invokeSuspend runs once
 * without suspending. An offer with a positive timerEndAtMs that arrives while the state is
 * NoOffer goes through these steps in order. The offer is passed to state's k, and false is passed
 * to isModalVisible's k. The previous job, if any, gets i(null). Finally, a TimerCountdown for
 * that end time goes with the view model's scope to k_2.e, whose result is stored as the new job.
 */
package insurance;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.t0_2;

import A1.k_2;

import Vb.r0_2;

@DebugMetadata(
        c = "io.brivalia.client.ui.table.insurance.InsuranceVmLayer$2",
        f = "InsuranceVmLayer.kt",
        l = {},
        m = "invokeSuspend")
public final class InsuranceStateCollector extends SuspendLambda
        implements Function2 {

    public Object value;
    public final InsuranceViewModel viewModel;

    public InsuranceStateCollector(InsuranceViewModel insuranceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = insuranceViewModel;
    }

    @Override
    public final Continuation create(Object obj1, Continuation continuation) {
        InsuranceStateCollector insuranceVmLayer$2 = new InsuranceStateCollector(this.viewModel, continuation);
        insuranceVmLayer$2.value = obj1;
        return insuranceVmLayer$2;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((InsuranceStateCollector) create((InsuranceState.Offer) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj1);
        final InsuranceState.Offer offer = (InsuranceState.Offer) this.value;
        if (offer != null) {
            final long timerEndAtMs = offer.timerEndAtMs;
            // A null offer, a timerEndAtMs of 0 or less, or a state other than NoOffer skips every
            // step below.
            if (timerEndAtMs > 0 && (this.viewModel.state.getValue() instanceof InsuranceState.NoOffer)) {
                t0_2 state = this.viewModel.state;
                state.k(null, offer);
                t0_2 isModalVisible = this.viewModel.isModalVisible;
                isModalVisible.k(null, false);
                final r0_2 job = this.viewModel.job;
                // The old job is handled before the new result replaces it in viewModel.job;
                // reversing these steps would lose the reference to the old job.
                if (job != null) {
                    job.i(null);
                }
                final TimerCountdown timerCountdown = new TimerCountdown(timerEndAtMs, this.viewModel, null);
                this.viewModel.job = k_2.e(this.viewModel.scope, null, null, timerCountdown, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
