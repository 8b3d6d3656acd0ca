/*
 * Suspend lambda that takes one emitted list of items and passes it to the n method of the
 * fragment's CashierListAdapter. create makes a fresh instance with the same fragment and observer
 * and stores the emitted value in collectedItems. invoke chains create and invokeSuspend, which
 * returns Unit.a in one step without suspending.
 */
package app.cashier;

import Aa.ResultKt;
import Aa.Unit;

import B8.CashierListAdapter;
import B8.ItemsObserver;

import Ea.Continuation;

import Ga.DebugMetadata;
import Ga.SuspendLambda;

import Na.Function2;

import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment$observeItems$1",
               f = "CashierFragment.kt",
               l = {},
               m = "invokeSuspend")
public final class ObserveItemsSuspendLambda extends SuspendLambda implements Function2 {

    public Object collectedItems;
    public final CashierFragment fragment;
    public final ItemsObserver observer;

    public ObserveItemsSuspendLambda(CashierFragment parentFragment, ItemsObserver observer, Continuation<? super ObserveItemsSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = parentFragment;
        this.observer = observer;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ObserveItemsSuspendLambda observeItemsSuspendLambda = new ObserveItemsSuspendLambda(fragment, observer, (Continuation) completion);
        // The value goes on the new instance, not on this one, so each emission is handled by its
        // own copy.
        observeItemsSuspendLambda.collectedItems = obj;
        return (Continuation<Unit>) (Continuation) observeItemsSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List, so a non-list emission throws ClassCastException;
        // null passes the cast.
        return ((ObserveItemsSuspendLambda) (Object) create((List) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object obj;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        obj = collectedItems;
        ResultKt.b(result);
        List list = (List) obj;
        ((CashierListAdapter) fragment.adapter.getValue()).n(list);
        // The extra Ba.s_2.o call runs only when an observer was supplied and the list is
        // non-null; adapter.n still receives a null list.
        if (observer != null && list != null) {
            Ba.s_2.o(list);
        }
        return Unit.a;
    }
}
