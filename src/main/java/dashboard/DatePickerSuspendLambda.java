/*
 * Suspend lambda that takes a boolean. When the boolean is true, it builds a date range picker
 * limited to dates before the current moment, shows it on the activity's fragment manager and
 * wires its confirm, cancel and dismiss listeners. invoke creates a fresh instance holding the
 * boolean and runs it at once. With no suspension point, the body finishes in one call and returns
 * Unit.
 */
package dashboard;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.core.util.Pair;

import io.brivalia.client.R;
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment$onViewCreated$1", f = "DashboardFragment.kt", l = {}, m = "invokeSuspend")
public final class DatePickerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs; each instance handles one value.
    public boolean showDatePicker;
    public final DashboardFragment fragment;

    public DatePickerSuspendLambda(final DashboardFragment fragment, Continuation completion) {
        // Arity 2: the boolean value and the completion continuation.
        super(2, (Continuation<Object>)completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean param = ((Boolean)value).booleanValue();
        // Goes through create, so repeated calls never share one showDatePicker field.
        return ((DatePickerSuspendLambda)(Object)create(param, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        final DatePickerSuspendLambda continuation = new DatePickerSuspendLambda(fragment, completion);
        continuation.showDatePicker = ((Boolean) value);
        return (Continuation)continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        if (showDatePicker) {
            final MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText(fragment.requireContext().getString(R.string.select_custom_date));
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
            builder.setTheme(
                    R.style.ThemeOverlay_App_DatePicker);

            // The boundary is captured once, when the picker is built, so a picker left open keeps
            // the moment it opened as its limit.
            final DateValidatorPointBackward start = DateValidatorPointBackward.before(new Date().getTime());

            final ArrayList validation = new ArrayList();
            validation.add(start);
            // allOf requires a date to pass every validator in the list; with one entry it behaves
            // like that validator alone, and more rules can be added to the list.
            final CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(validation);
            final CalendarConstraints.Builder builder1 = new CalendarConstraints.Builder();
            builder1.setValidator(validator);
            builder.setCalendarConstraints(builder1.build());
            final MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

            picker.show(fragment.requireActivity().getSupportFragmentManager(), "DatePicker");
            // On confirm, the selected pair of start and end times goes to the handler built from
            // this fragment.
            picker.addOnPositiveButtonClickListener(DashboardDateRangeHandler.Companion.fromDashboardFragment(this.fragment)::invoke);
            picker.addOnCancelListener(new DatePickerCancelListener(this.fragment));
            picker.addOnDismissListener(new DatePickerDismissListener(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
