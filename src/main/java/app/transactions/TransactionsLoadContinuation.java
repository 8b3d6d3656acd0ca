/*
 * Handles each ListState emission: create copies the state into a fresh instance, invoke runs that
 * instance at once, and invokeSuspend never suspends. A non-null state has its items passed to the
 * fragment's adapter together with a ScrollToTopRunnable built from the same state and fragment. A
 * null state is skipped.
 */
package app.transactions;

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the view model's pages (ListState, the shape PagedResult has) and submits each page's items to the adapter.
 */
@DebugMetadata(
        c = "io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment$onViewCreated$2",
        f = "TransactionsFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class TransactionsLoadContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object result;
    public final TransactionsFragment fragment;

    public TransactionsLoadContinuation(
            TransactionsFragment transactionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transactionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionsLoadContinuation countdownSecondsTransferContinuation =
                new TransactionsLoadContinuation(this.fragment, continuation);
        // The emitted state is kept in result because the argument that invoke passes to
        // invokeSuspend is Unit.
        countdownSecondsTransferContinuation.result = obj;
        return countdownSecondsTransferContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means an emission of any other type fails with ClassCastException before the
        // adapter is touched.
        return ((TransactionsLoadContinuation) create((ListState) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ListState pagedResult = (ListState) this.result;
        if (pagedResult != null) {
            TransactionsFragment transactionsFragment = this.fragment;
            TransactionsAdapter value = transactionsFragment.getAdapter();
            ScrollToTopRunnable
                    runnable =
                            new ScrollToTopRunnable(
                                    pagedResult,
                                    transactionsFragment);
            List items = pagedResult.getItems();
            // getAdapter is read on every emission, so whichever adapter the fragment holds at
            // that moment receives the list.
            value.submitList(items, runnable);
        }
        return Unit.INSTANCE;
    }
}
