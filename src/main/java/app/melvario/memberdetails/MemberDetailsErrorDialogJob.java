/*
 * Coroutine body that receives an Event. When the Event yields a String, it shows a confirmation
 * dialog whose message is a string resource formatted with that content as its single argument. A
 * Boolean result from the dialog goes to MemberDetailsLoadObserver, which launches the kick action
 * on true. create stores the incoming value in a fresh job and invoke runs it straight away; no
 * step suspends.
 */
package app.melvario.memberdetails;

import app.poker.ui.Event;

import app.table.flow.ConfirmationDialogKtKt;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog$onViewCreated$3", f = "GameMemberDetailsDialog.kt", l = {}, m = "invokeSuspend")
public final class MemberDetailsErrorDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsErrorDialogJob(final GameMemberDetailsDialog dialog, final Continuation<? super MemberDetailsErrorDialogJob> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        final MemberDetailsErrorDialogJob job = new MemberDetailsErrorDialogJob(dialog, (Continuation) completion);
        job.result = value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((MemberDetailsErrorDialogJob) (Object) create((Event) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        Event event = (Event) result;
        // A null event is accepted and ignored.
        if (event != null) {
            String content = (String) event.getContentIfNotHandled();
            // When no content comes back, no dialog is shown.
            if (content != null) {
                Object[] formatArgs = {content};
                GameMemberDetailsDialog gameMemberDetailsDialog = dialog;
                String message = gameMemberDetailsDialog.getString(2132017355, formatArgs);
                // The dialog's Boolean result is passed to MemberDetailsLoadObserver, which acts
                // only on true.
                ConfirmationDialogKtKt.showConfirmationDialog(gameMemberDetailsDialog, null, null, message, 2132018561, 2132018033, null, true, new MemberDetailsLoadObserver(gameMemberDetailsDialog), false, null);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
