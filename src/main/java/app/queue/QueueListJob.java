/*
 * A coroutine body that hands one emitted player list to the QueueDialogFragment's adapter.
 * QueueObserverJob passes an instance to collectWhenStarted; invoke on it calls create, which
 * makes a new instance and stores the value in items, then runs invokeSuspend on that copy.
 * invokeSuspend rethrows a failed result, calls submitList with the list and returns Unit without
 * suspending.
 */
package app.queue;

import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment$setupObservers$1$1", f = "QueueDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class QueueListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final QueueDialogFragment fragment;

    public QueueListJob(QueueDialogFragment queueDialogFragment, Continuation<? super QueueListJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = queueDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QueueListJob queueListJob = new QueueListJob(this.fragment, (Continuation) continuation);
        // The value must go on the new instance, because invokeSuspend reads items from the copy
        // that invoke runs, not from this one.
        queueListJob.items = obj;
        return (Continuation<Unit>) (Continuation) queueListJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List here, so a value of another type fails with
        // ClassCastException before any work.
        return ((QueueListJob) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // items is cast back to List; a null value reaches submitList unchanged.
        this.fragment.getAdapter().submitList((List) this.items);
        return Unit.INSTANCE;
    }
}
