package melvario.members.details;

import androidx.fragment.app.Fragment;
import app.poker.ui.Event;
import app.table.flow.ConfirmationDialogKt;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment$onViewCreated$3", f = "MelvaRioMemberDetailsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorMessageCollector extends Ga.i_2 implements Na.p_2 {

	public Object value;
	public final MelvaRioMemberDetailsDialogFragment fragment;

	public ErrorMessageCollector(MelvaRioMemberDetailsDialogFragment fragment, Ea.d_2<? super ErrorMessageCollector> continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Ea.d_2<Aa.D_2> create(Object value, Ea.d_2<?> continuation) {
		ErrorMessageCollector collector = new ErrorMessageCollector(fragment, (Ea.d_2) continuation);
		collector.value = value;
		return (Ea.d_2<Aa.D_2>) (Ea.d_2) collector;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((ErrorMessageCollector) (Object) create((Event) p1, (Ea.d_2) p2)).invokeSuspend(Aa.D_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure passed in from the previous step before any work is done.
		Aa.n_2.b(obj);
		Event event = (Event) value;
		// A null event shows nothing.
		if (event != null) {
			// getContentIfNotHandled yields the message only once, so the dialog is not shown
			// again when the same event is collected again.
			String message1 = (String) event.getContentIfNotHandled();
			if (message1 != null) {
				Object[] args = new Object[]{message1};
				Fragment fragment = this.fragment;
				// The message is formatted into a string resource before the dialog shows it.
				String message = fragment.p(2132017355, args);
				ConfirmationDialogKt.showConfirmationDialog(fragment, null, 2132018360, message, 2132018561, 2132018033, null, true, new J.t_2(1, fragment), false, null, 801);
			}
		}
		return Aa.D_2.a;
	}
}
