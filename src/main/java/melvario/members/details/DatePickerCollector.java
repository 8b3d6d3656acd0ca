/*
 * Coroutine body run for each boolean value: when the value is true it shows a Material date-range
 * picker that only accepts dates before the current time, then wires its positive-button, cancel
 * and dismiss listeners. invoke unboxes the value, create copies it into a fresh instance bound to
 * the same fragment, and invokeSuspend on that copy does the work without suspending. Cancel and
 * dismiss both set the view model's getLoadingState4 flow to false, the same flow
 * EnableOnClickListener sets to true.
 */
package melvario.members.details;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import java.util.ArrayList;
import java.util.Date;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment$onViewCreated$4", f = "MelvaRioMemberDetailsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DatePickerCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	// Set only by create; the instance that runs is the copy create returns, so this field stays
	// false on an instance built by the constructor alone.
	public boolean enabled;

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public DatePickerCollector(MelvaRioMemberDetailsDialogFragment fragment, Continuation<? super DatePickerCollector> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		DatePickerCollector collector = new DatePickerCollector(fragment, (Continuation) continuation);
		// Unboxing cast: a null value throws NullPointerException here.
		collector.enabled = (Boolean) value;
		return (Continuation<Unit>) (Continuation) collector;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Boolean enabled = (Boolean) p1;
		enabled.booleanValue();
		return ((DatePickerCollector) (Object) create(enabled, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed value carries a failure, before any UI is built.
		ResultKt.throwOnFailure(obj);
		// A false value does nothing and just returns Unit.
		if (enabled) {
			MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
			MelvaRioMemberDetailsDialogFragment fragment = this.fragment;
			builder.setTitleText(fragment.requireContext().getString(2132017524));
			builder.setTheme(2132083266);
			// only dates up to today can be picked
			long time = new Date().getTime();
			DateValidatorPointBackward backward = DateValidatorPointBackward.before(time);
			ArrayList list = new ArrayList<>();
			list.add(backward);
			// allOf over a one-element list accepts exactly the dates the backward validator
			// accepts.
			CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(list);
			CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
			constraints.setValidator(validator);
			CalendarConstraints constraints1 = constraints.build();
			builder.setCalendarConstraints(constraints1);
			MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();
			picker.show(fragment.requireActivity().getSupportFragmentManager(), "DatePicker");
			// Confirming a range hands the selection to a DateRangeCallback bound to the same
			// fragment.
			picker.addOnPositiveButtonClickListener((new DateRangeCallback(fragment))::invoke);
			// Cancel and dismiss both reset getLoadingState4 to false; when both fire, the second
			// write repeats an equal value, which a StateFlow does not emit again.
			picker.addOnCancelListener(new DisableOnCancelListener(fragment));
			picker.addOnDismissListener(new DisableOnDismissListener(fragment));
		}
		return Unit.INSTANCE;
	}
}
