/*
 * Reacts to each emitted visibility flag on the transactions screen: a true value opens a
 * date-range picker over the fragment's activity, and false does nothing. create gives each
 * emission a fresh instance holding its flag, and invokeSuspend runs straight through without
 * suspending, returning Unit. The picker only offers past days and sends a confirmed range to a
 * DateSelectionCallback built with the fragment.
 */
package app.transactions;

import callbacks.DateSelectionCallback;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment$onViewCreated$5",
        f = "TransactionsFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class DatePickerContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public boolean visible;
    public final TransactionsFragment fragment;

    public DatePickerContinuation(
            TransactionsFragment transactionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transactionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DatePickerContinuation datePickerContinuation =
                new DatePickerContinuation(this.fragment, continuation);
        datePickerContinuation.visible = ((Boolean) obj).booleanValue();
        return datePickerContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null emission fail with NullPointerException before any instance
        // is created.
        bool.booleanValue();
        return ((DatePickerContinuation) create(bool, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When the flag is false, the picker stays closed and the flag is left as it was.
        if (this.visible) {
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            TransactionsFragment transactionsFragment = this.fragment;
            builder.setTitleText(transactionsFragment.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // The bound is taken when the emission is handled, so days after that moment are
            // disabled for this picker.
            Date date = new Date();
            DateValidatorPointBackward
                    dateValidatorPointBackward =
                            DateValidatorPointBackward.before(date.getTime());
            ArrayList
                    arrayList =
                            new ArrayList();
            arrayList.add(dateValidatorPointBackward);
            // allOf accepts a day only if every validator in the list does, and here the list
            // holds just the backward one.
            CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(arrayList);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(validator);
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            // The picker is shown through the activity's fragment manager under the tag
            // "DatePicker". requireActivity and requireContext throw IllegalStateException if the
            // fragment is detached.
            picker.show(transactionsFragment.requireActivity().getSupportFragmentManager(), "DatePicker");
            // The listener is registered after show; a confirmed selection goes to a
            // DateSelectionCallback built with 2 and this fragment.
            picker.addOnPositiveButtonClickListener((new DateSelectionCallback(2, this.fragment))::invoke);
            TransactionsViewModel viewModel = this.fragment.getViewModel();
            Boolean valueOf = Boolean.valueOf(false);
            // Clears the picker flag (monthPickerVisible) once the picker is shown, so the next true
            // emission opens it again.
            viewModel.getMonthPickerVisible().setValue(valueOf);
        }
        return Unit.INSTANCE;
    }
}
