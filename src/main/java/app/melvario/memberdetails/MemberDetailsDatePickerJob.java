/*
 * Coroutine body that runs for each Boolean it receives. On true it builds and shows a Material
 * date range picker and wires the picker's results back into the dialog's view model; on false it
 * does nothing. A positive click stores the chosen range as a custom period in the sort option
 * state, and cancel or dismiss writes false to the confirm state. create copies the Boolean into a
 * fresh job, and invoke runs that job at once, because invokeSuspend never suspends.
 */
package app.melvario.memberdetails;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

import java.util.ArrayList;
import java.util.Date;

import app.repo.PeriodFilter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog$onViewCreated$4", f = "GameMemberDetailsDialog.kt", l = {}, m = "invokeSuspend")
public final class MemberDetailsDatePickerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsDatePickerJob(final GameMemberDetailsDialog dialog, final Continuation<? super MemberDetailsDatePickerJob> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    // Each emission gets its own job instance carrying its own visible value; a non-Boolean value
    // makes the cast throw.
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        final MemberDetailsDatePickerJob job = new MemberDetailsDatePickerJob(dialog, (Continuation) completion);
        job.visible = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Boolean bool = (Boolean) o;
        return ((MemberDetailsDatePickerJob) (Object) create(bool, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before any picker is built.
        ResultKt.throwOnFailure(o);
        if (visible) {
            MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            final GameMemberDetailsDialog dialog = this.dialog;
            builder.setTitleText(dialog.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // only dates up to now can be picked
            long time = new Date().getTime();
            ArrayList arrayList = new ArrayList();
            DateValidatorPointBackward backward = DateValidatorPointBackward.before(time);
            arrayList.add(backward);
            // With one validator in the list, the composite accepts exactly the dates that the
            // backward validator accepts.
            CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(arrayList);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(validator);
            CalendarConstraints calendarConstraints = constraintsBuilder.build();
            builder.setCalendarConstraints(calendarConstraints);
            MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();

            // The picker is shown through the activity's fragment manager, not the dialog's, under
            // the tag "DatePicker".
            picker.show(dialog.requireActivity().getSupportFragmentManager(), "DatePicker");
            //date picker listeners
            // The picked days are the sheet's custom period.
            picker.addOnPositiveButtonClickListener(days -> dialog.getViewModel().getSortOptionState().setValue(new PeriodFilter.CustomPeriod(new Date(days.first), new Date(days.second))));
            // Cancel and dismiss both write false to the confirm state, so the flag is cleared
            // however the picker closes.
            picker.addOnCancelListener(new MemberDetailsCancelListener(dialog));
            picker.addOnDismissListener(new MemberDetailsDismissListener(dialog));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
