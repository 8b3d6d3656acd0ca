/*
 * Coroutine body for the export dialog. When it receives true, it sends a message chosen by report
 * type to an earlier back-stack entry, then pops the nav back stack. It reverses the back stack of
 * the controller from NavHostLookup, skips the top entry, and takes the first remaining entry
 * whose B is not an androidx.navigation.i_2. If that entry's K value gives a non-null S_2, the
 * string chosen from the view model's reportType goes to its a method. Once the value is true, the
 * pop happens in every case.
 */
package app.clubdetails;

import androidx.lifecycle.S_2;

import runtime.ResultKt;
import runtime.Unit;
import collections.CollectionsKt2;
import coroutines.Continuation;
import suspend.DebugMetadata;
import suspend.SuspendLambda;
import functions.Function2;
import navhost.NavHostLookup;
import sequences.OnceSequence;
import sequences.SequenceFactory;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog$onViewCreated$1", f = "ExportDataDialog.kt", l = {}, m = "invokeSuspend")
public final class ExportDialogContinuation extends SuspendLambda implements Function2 {

    public final ExportDataDialog dialog;

    // Set by create from the received Boolean; when it is false, the dialog and the back stack are
    // left untouched.
    public boolean shouldClose;

    public ExportDialogContinuation(ExportDataDialog exportDataDialog, Continuation<? super ExportDialogContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = exportDataDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExportDialogContinuation exportDialogContinuation = new ExportDialogContinuation(this.dialog, (Continuation) continuation);
        // Null or non-Boolean values throw here on unboxing or on the cast.
        exportDialogContinuation.shouldClose = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) exportDialogContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((ExportDialogContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.shouldClose) {
            ExportDataDialog exportDataDialog = this.dialog;
            // Walk the back stack from the top, skipping this dialog's own entry.
            Iterator entries = CollectionsKt2.reversed(NavHostLookup.findNavController(exportDataDialog).backStack).iterator();
            // With an empty back stack nothing is skipped or searched, and previousEntry ends up
            // null.
            if (entries.hasNext()) {
                entries.next();
            }
            // The sequence wraps the iterator that has already passed the top entry, so the search
            // starts one entry below it.
            Iterator previousEntries = ((OnceSequence) SequenceFactory.asSequence(entries)).iterator();
            // First earlier entry whose destination is not a navigation graph.
            Object next = null;
            while (true) {
                if (!previousEntries.hasNext()) {
                    break;
                }
                Object candidate = previousEntries.next();
                if (!(((androidx.navigation.b_2) candidate).B instanceof androidx.navigation.i_2)) {
                    next = candidate;
                    break;
                }
            }
            androidx.navigation.b_2 previousEntry = (androidx.navigation.b_2) next;
            if (previousEntry != null) {
                S_2 handle = (S_2) previousEntry.K.getValue();
                if (handle != null) {
                    ExportDataDialogViewModel viewModel = exportDataDialog.getViewModel();
                    int messageId;
                    // Each listed report type has its own string resource, and any other value
                    // uses the default. A null reportType makes the switch throw
                    // NullPointerException.
                    switch (viewModel.reportType) {
                        case TRANSACTION:
                            messageId = 2132018505;
                            break;
                        case LEAGUE:
                            messageId = 2132017804;
                            break;
                        case FULL:
                            messageId = 2132018177;
                            break;
                        default:
                            messageId = 2132017449;
                            break;
                    }

                    Object[] formatArgs = new Object[0];
                    // Fetched through getString2 with an empty argument array, so no values are
                    // filled into the string.
                    handle.a(viewModel.resourceProvider.getString2(messageId, formatArgs));
                }
            }
            // The pop does not depend on whether an entry or a handle was found.
            NavHostLookup.findNavController(exportDataDialog).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
