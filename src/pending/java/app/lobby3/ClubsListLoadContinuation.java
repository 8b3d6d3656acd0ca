/*
 * Suspend lambda that takes a list of clubs and submits it to the dialog's club selection adapter.
 * It finishes on its first run without suspending.
 */
package app.lobby3;

import io.brivalia.client.ui.lobby.ClubsListDialog;
import io.brivalia.client.ui.lobby.ClubSelectionAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.lobby.ClubsListDialog$onViewCreated$2", f = "ClubsListDialog.kt", l = {}, m = "invokeSuspend")
public final class ClubsListLoadContinuation extends SuspendLambda implements Function2 {
    public final ClubsListDialog dialog;
    public Object clubs;

    public ClubsListLoadContinuation(ClubsListDialog dialog, Continuation<? super ClubsListLoadContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create returns a fresh instance for the same dialog, with the incoming value stored
        // as clubs.
        ClubsListLoadContinuation continuationImpl = new ClubsListLoadContinuation(this.dialog, (Continuation) continuation);
        continuationImpl.clubs = obj;
        return (Continuation<Unit>) (Continuation) continuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List before it is stored, so the value passed in must be a
        // list.
        ClubsListLoadContinuation clubsListLoadContinuation = (ClubsListLoadContinuation) (Object) create((List) obj, (Continuation) obj2);
        return clubsListLoadContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here before the list is submitted. On success the adapter
        // receives the list stored by create, and Unit is returned.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.clubs;
        ((ClubSelectionAdapter) this.dialog.clubsAdapter.getValue()).submitList(list);
        return Unit.INSTANCE;
    }
}
