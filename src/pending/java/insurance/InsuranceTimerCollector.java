/*
 * Drives the view model's countdown job from an emitted Long while the state is NoOffer, with a
 * fresh instance per emission and no suspension. With a non-null value, it passes null to the
 * current job's i and stores as job what k_2.e returns for a new TimerCountdown of that value.
 * With a null value, it passes null to the job's i and 0 to timerSeconds's k.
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
        c = "io.brivalia.client.ui.table.insurance.InsuranceVmLayer$9",
        f = "InsuranceVmLayer.kt",
        l = {},
        m = "invokeSuspend")
public final class InsuranceTimerCollector extends SuspendLambda
        implements Function2 {

    public Object value;
    public final InsuranceViewModel viewModel;

    public InsuranceTimerCollector(
            InsuranceViewModel insuranceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = insuranceViewModel;
    }

    @Override
    public final Continuation create(Object obj1, Continuation continuation) {
        InsuranceTimerCollector insuranceVmLayer$9 =
                new InsuranceTimerCollector(this.viewModel, continuation);
        insuranceVmLayer$9.value = obj1;
        return insuranceVmLayer$9;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((InsuranceTimerCollector) create((Long) obj1, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj1);
        final Long seconds = (Long) this.value;
        // The state is read once per branch; when it is anything other than NoOffer, both branches
        // are skipped and the emission changes nothing.
        if (seconds != null && this.viewModel.state.getValue() instanceof InsuranceState.NoOffer) {
            final long seconds2 = seconds;
            final r0_2 job = this.viewModel.job;
            if (job != null) {
                job.i(null);
            }
            final TimerCountdown
                    timerCountdown =
                    new TimerCountdown(seconds2, this.viewModel, null);
            final InsuranceViewModel insuranceViewModel = this.viewModel;
            // The call passes the view model's scope, the countdown and 3, the same call that
            // InsuranceStateCollector makes, but here TimerCountdown receives this Long where that
            // collector passes timerEndAtMs.
            insuranceViewModel.job = k_2.e(this.viewModel.scope, null, null, timerCountdown, 3);
        } else if (this.viewModel.state.getValue() instanceof InsuranceState.NoOffer) {
            final r0_2 job = this.viewModel.job;
            if (job != null) {
                job.i(null);
            }
            final t0_2 timerSeconds = this.viewModel.timerSeconds;
            timerSeconds.k(null, 0);
        }
        return Unit.INSTANCE;
    }
}
