/*
 * Suspending lambda that hands a received list to the dialog's leave-club adapter. invoke calls
 * create to get a fresh instance holding the list in items, then runs invokeSuspend on that
 * instance. invokeSuspend rethrows a failed result, sets the adapter items, and finishes without
 * suspending.
 */
package app.tellaria;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.lobby.leaveclubdialog.LeaveClubDialog;

import java.util.List;

@DebugMetadata(c = "io.brivalia.client.ui.lobby.leaveclubdialog.TellaRiaDialog$onViewCreated$2", f = "TellaRiaDialog.kt", l = {}, m = "invokeSuspend")
public final class ClubListCollector extends SuspendLambda implements Function2 {
    // Set by create and read by invokeSuspend, so it must be filled before invokeSuspend runs.
    public Object items;
    public final LeaveClubDialog dialog;

    public ClubListCollector(LeaveClubDialog dialog, Continuation<? super ClubListCollector> continuation) {
        this.dialog = dialog;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call gets its own instance, so one invocation's list never overwrites another's.
        ClubListCollector collector = new ClubListCollector(this.dialog, (Continuation) continuation);
        collector.items = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // value is cast to List first, so an argument that is not a list fails here with
        // ClassCastException.
        return ((ClubListCollector) (Object) create((List) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        ((LeaveClubAdapter) this.dialog.adapter.getValue()).setItems(list);
        // Returning Unit directly means the lambda completes in one step.
        return Unit.INSTANCE;
    }
}
