/*
 * Coroutine body run for each Event value: it takes the event's content as a message string,
 * formats it into a string resource and shows a confirmation dialog whose result goes to
 * FlagChangedListener. invoke casts the value to Event, create stores it in a fresh instance, and
 * invokeSuspend on that copy does the work without suspending.
 */
package melvario.members.details;

import androidx.fragment.app.Fragment;
import app.poker.ui.Event;
import app.table.flow.ConfirmationDialogKtKt;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment$onViewCreated$3", f = "MelvaRioMemberDetailsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object value;
	public final MelvaRioMemberDetailsDialogFragment fragment;

	public ErrorMessageCollector(MelvaRioMemberDetailsDialogFragment fragment, Continuation<? super ErrorMessageCollector> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		ErrorMessageCollector collector = new ErrorMessageCollector(fragment, (Continuation) continuation);
		collector.value = value;
		return (Continuation<Unit>) (Continuation) collector;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((ErrorMessageCollector) (Object) create((Event) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		Event event = (Event) value;
		// A null event, or a null result from getContentIfNotHandled, shows nothing and just
		// returns Unit.
		if (event != null) {
			String message1 = (String) event.getContentIfNotHandled();
			if (message1 != null) {
				Object[] args = new Object[]{message1};
				Fragment fragment = this.fragment;
				// The message is passed as the single format argument to getString.
				String message = fragment.getString(2132017355, args);
				// A FlagChangedListener bound to the same fragment receives the value the dialog
				// passes back and acts only when it is true.
				ConfirmationDialogKtKt.showConfirmationDialog(fragment, null, 2132018360, message, 2132018561, 2132018033, null, true, new FlagChangedListener(this.fragment), false, null);
			}
		}
		return Unit.INSTANCE;
	}
}
