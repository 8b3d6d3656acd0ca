/*
 * A coroutine body that connects the fragment's player list to its adapter. invoke builds a fresh
 * instance through create and runs invokeSuspend, which rethrows a failed result and then passes
 * the view model's players, the fragment's view lifecycle owner and a new QueueListJob to
 * FlowUtilsKt.collectWhenStarted. It returns Unit straight after that call and never suspends
 * itself.
 */
package app.queue;

import app.poker.ui.FlowUtilsKt;

import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment$setupObservers$1", f = "QueueDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class QueueObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QueueDialogFragment fragment;

    public QueueObserverJob(QueueDialogFragment queueDialogFragment, Continuation<? super QueueObserverJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = queueDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept; a run needs only the fragment.
        return (Continuation<Unit>) (Continuation) new QueueObserverJob(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueObserverJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The QueueListJob gets a null completion because it is not run directly: its invoke
        // builds a copy with the real completion through create and runs that.
        FlowUtilsKt.collectWhenStarted(this.fragment.getViewModel().getPlayers(), this.fragment.getViewLifecycleOwner(), new QueueListJob(this.fragment, null));
        return Unit.INSTANCE;
    }
}
