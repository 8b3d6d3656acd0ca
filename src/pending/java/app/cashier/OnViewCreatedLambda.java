/*
 * Suspend lambda run during the cashier fragment's view setup. It builds an
 * ObserveItemsSuspendLambda for that fragment and hands it to collectWhenStarted, together with
 * the view model's memberItemsState and the owner returned by fragment.q(). It finishes in one
 * step and never suspends.
 */
package app.cashier;

import Aa.ResultKt;
import Aa.Unit;

import Ea.Continuation;

import Ga.DebugMetadata;
import Ga.SuspendLambda;

import Na.Function2;

import androidx.fragment.app.Q_2;

import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.poker.ui.FlowUtilsKt;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment$onViewCreated$1",
               f = "CashierFragment.kt",
               l = {},
               m = "invokeSuspend")
public final class OnViewCreatedLambda extends SuspendLambda implements Function2 {
    public final CashierFragment fragment;
    public OnViewCreatedLambda(final CashierFragment fragment, Continuation<? super OnViewCreatedLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnViewCreatedLambda(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is unboxed as a Boolean, so a null or non-Boolean value throws;
        // create then ignores the value.
        return ((OnViewCreatedLambda) (Object) this.create(((Boolean)o).booleanValue(), (Continuation<?>)o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(o);
        final CashierFragment cashierFragment = this.fragment;
        final CashierViewModel viewModel = cashierFragment.getViewModel();
        final Q_2 lifecycleOwner = cashierFragment.q();
        // With a null observer, the collector only updates the adapter and never takes its
        // Ba.s_2.o branch.
        final ObserveItemsSuspendLambda observeItems = new ObserveItemsSuspendLambda(cashierFragment, null, null);
        FlowUtilsKt.collectWhenStarted(viewModel.memberItemsState, lifecycleOwner, observeItems);
        return Unit.a;
    }
}
