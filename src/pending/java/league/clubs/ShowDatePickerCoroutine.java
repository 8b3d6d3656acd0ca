package league.clubs;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Shows a date picker whenever the observed flag becomes true; false emissions do nothing.
 */
@coroutines.internal.DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog$onViewCreated$1", f = "LeagueClubsDialog.kt", l = {}, m = "invokeSuspend")
public final class ShowDatePickerCoroutine extends coroutines.internal.SuspendLambda implements functions.Function2 {
    public boolean visible;
    public final LeagueClubsDialog dialog;

    public ShowDatePickerCoroutine(LeagueClubsDialog d, coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = d;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        ShowDatePickerCoroutine showDatePickerCoroutine = new ShowDatePickerCoroutine(this.dialog, continuation);
        // The boolean is unboxed here, so a null emission throws NullPointerException.
        showDatePickerCoroutine.visible = (Boolean) obj;
        return showDatePickerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        coroutines.Continuation continuation = (coroutines.Continuation) obj2;
        ShowDatePickerCoroutine showDatePickerCoroutine = new ShowDatePickerCoroutine(this.dialog, continuation);
        showDatePickerCoroutine.visible = bool;
        return showDatePickerCoroutine.invokeSuspend(stdlib.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean shouldShow = this.visible;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        stdlib.ResultKt.throwOnFailure(obj);
        if (shouldShow) {
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.b();
            LeagueClubsDialog d = this.dialog;
            builder.e = d.m().getString(2132017524);
            builder.d = 0;
            builder.b = 2132083266;
            // Only dates up to now can be picked
            long now = new Date().getTime();
            DateValidatorPointBackward backwardValidator = new DateValidatorPointBackward(now);
            ArrayList arrayList = new ArrayList();
            arrayList.add(backwardValidator);
            // The composite validator holds a single rule, limiting picks to dates no later than
            // now.
            CompositeDateValidator all = CompositeDateValidator.a(arrayList);
            CalendarConstraints.Builder calendarConstraintsBuilder = new CalendarConstraints.Builder();
            calendarConstraintsBuilder.e = all;
            builder.c = calendarConstraintsBuilder.build();
            MaterialDatePicker picker = builder.build();
            // The picker is shown under the tag "DatePicker" before listeners are attached.
            picker.g0(d.Q().u(), "DatePicker");
            // Selected dates go to DateRangeHandler; cancel and dismiss both reset the loading
            // flag.
            picker.j0((new DateRangeHandler(0, d))::invoke);
            picker.h0(new DialogCancelListener(d));
            picker.i0(new DialogDismissListener(d));
        }
        return stdlib.Unit.INSTANCE;
    }
}
