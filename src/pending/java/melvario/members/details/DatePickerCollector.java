package melvario.members.details;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import java.util.ArrayList;
import java.util.Date;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment$onViewCreated$4", f = "MelvaRioMemberDetailsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DatePickerCollector extends Ga.i_2 implements Na.p_2 {

	public boolean enabled;

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public DatePickerCollector(MelvaRioMemberDetailsDialogFragment fragment, Ea.d_2<? super DatePickerCollector> continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Ea.d_2<Aa.D_2> create(Object value, Ea.d_2<?> continuation) {
		DatePickerCollector collector = new DatePickerCollector(fragment, (Ea.d_2) continuation);
		collector.enabled = (Boolean) value;
		return (Ea.d_2<Aa.D_2>) (Ea.d_2) collector;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Boolean enabled = (Boolean) p1;
		// Unboxing here throws if a null Boolean is emitted.
		enabled.booleanValue();
		return ((DatePickerCollector) (Object) create(enabled, (Ea.d_2) p2)).invokeSuspend(Aa.D_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		Aa.n_2.b(obj);
		// A false value opens nothing.
		if (enabled) {
			com.google.android.material.datepicker.t_2.d_2 builder = com.google.android.material.datepicker.t_2.d_2.b();
			MelvaRioMemberDetailsDialogFragment fragment = this.fragment;
			builder.e = fragment.m().getString(2132017524);
			builder.d = 0;
			builder.b = 2132083266;
			// only dates up to today can be picked
			long time = new Date().getTime();
			DateValidatorPointBackward backward = new DateValidatorPointBackward(time);
			ArrayList list = new ArrayList<>();
			list.add(backward);
			// A composite validator is built from the list, leaving room for more rules beside the
			// backward one.
			CompositeDateValidator validator = CompositeDateValidator.a(list);
			CalendarConstraints.b_2 constraints = new CalendarConstraints.b_2();
			constraints.e = validator;
			CalendarConstraints constraints1 = constraints.a();
			builder.c = constraints1;
			com.google.android.material.datepicker.t_2 picker = builder.a();
			// The picker is shown first, then the callbacks are attached to the same instance.
			picker.g0(fragment.Q().u(), "DatePicker");
			picker.j0((new DateRangeCallback(fragment))::invoke);
			// Cancel and dismiss both set the state back to false, so the flag is reset however
			// the picker closes.
			picker.h0(new DisableOnCancelListener(fragment));
			picker.i0(new DisableOnDismissListener(fragment));
		}
		return Aa.D_2.a;
	}
}
