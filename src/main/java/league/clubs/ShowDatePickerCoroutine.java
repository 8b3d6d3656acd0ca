/*
 * Opens a date range picker each time a true visibility value arrives. invoke and create copy the
 * lambda with the Boolean stored in visible. invokeSuspend then builds a MaterialDatePicker with a
 * backward date validator and shows it on the activity's fragment manager. A positive click goes
 * to a DateRangeHandler, while cancel and dismiss both clear the view model's isLoading4 flag. A
 * false value does nothing; it does not close a picker that is already shown.
 */
package league.clubs;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog$onViewCreated$1", f = "LeagueClubsDialog.kt", l = {}, m = "invokeSuspend")
public final class ShowDatePickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final LeagueClubsDialog dialog;

    public ShowDatePickerCoroutine(LeagueClubsDialog d, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.dialog = d;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation continuation) {
        ShowDatePickerCoroutine showDatePickerCoroutine = new ShowDatePickerCoroutine(this.dialog, continuation);
        // Unboxing a null Boolean here throws NullPointerException.
        showDatePickerCoroutine.visible = (Boolean) obj;
        return (Continuation<Unit>) ((Continuation) showDatePickerCoroutine);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // This unboxes the value, so a null Boolean throws NullPointerException before any copy is
        // made.
        bool.booleanValue();
        Continuation continuation = (Continuation) obj2;
        ShowDatePickerCoroutine showDatePickerCoroutine = new ShowDatePickerCoroutine(this.dialog, continuation);
        showDatePickerCoroutine.visible = bool;
        return showDatePickerCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean shouldShow = this.visible;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (shouldShow) {
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            LeagueClubsDialog d = this.dialog;
            builder.setTitleText(d.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // Only dates up to now can be picked
            long now = new Date().getTime();
            // now is epoch milliseconds from the device clock, taken when the picker is built, so
            // the limit stays fixed while the picker remains open.
            DateValidatorPointBackward backwardValidator = DateValidatorPointBackward.before(now);
            ArrayList arrayList = new ArrayList();
            arrayList.add(backwardValidator);
            // allOf over a single validator accepts exactly what that validator accepts; further
            // rules would go into arrayList before this call.
            CalendarConstraints.DateValidator all = CompositeDateValidator.allOf(arrayList);
            CalendarConstraints.Builder calendarConstraintsBuilder = new CalendarConstraints.Builder();
            calendarConstraintsBuilder.setValidator(all);
            builder.setCalendarConstraints(calendarConstraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            // The tag DatePicker names the picker fragment in the activity's fragment manager.
            picker.show(d.requireActivity().getSupportFragmentManager(), "DatePicker");
            picker.addOnPositiveButtonClickListener((new DateRangeHandler(0, d))::invoke);
            // Cancel and dismiss listeners both set isLoading4 to false, so either way of closing
            // the picker clears it.
            picker.addOnCancelListener(new DialogCancelListener(d));
            picker.addOnDismissListener(new DialogDismissListener(d));
        }
        return Unit.INSTANCE;
    }
}
