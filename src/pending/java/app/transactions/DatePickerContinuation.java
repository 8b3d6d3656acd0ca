package app.transactions;

import app.melvario.creditchips.FragmentActionCallback;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;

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

/**
 * Opens the date picker when the visibility flow emits true and ignores false.
 */
@DebugMetadata(
        c = "io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment$onViewCreated$5",
        f = "TransactionsFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class DatePickerContinuation extends SuspendLambda
        implements Function2 {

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
        // The Boolean is unboxed here, so a null emission would throw.
        datePickerContinuation.visible = ((Boolean) obj).booleanValue();
        return datePickerContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((DatePickerContinuation) create(bool, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.visible) {
            com.google.android.material.datepicker.t_2.d_2 builder = com.google.android.material.datepicker.t_2.d_2.b();
            TransactionsFragment transactionsFragment = this.fragment;
            // The title is read from the fragment's resources, so the fragment must be attached
            // when this runs.
            builder.e = transactionsFragment.m().getString(2132017524);
            builder.d = 0;
            builder.b = 2132083266;
            // Dates after the moment the picker opens are rejected, since the validator only
            // accepts this instant or earlier.
            Date date = new Date();
            DateValidatorPointBackward
                    dateValidatorPointBackward =
                            new DateValidatorPointBackward(date.getTime());
            ArrayList
                    arrayList =
                            new ArrayList();
            arrayList.add(dateValidatorPointBackward);
            CompositeDateValidator validator = CompositeDateValidator.a(arrayList);
            CalendarConstraints.b_2 constraintsBuilder = new CalendarConstraints.b_2();
            constraintsBuilder.e = validator;
            builder.c = constraintsBuilder.a();
            com.google.android.material.datepicker.t_2 picker = builder.a();
            // Shows the picker on the host activity's fragment manager with the tag "DatePicker".
            picker.g0(transactionsFragment.Q().u(), "DatePicker");
            picker.j0((new FragmentActionCallback(1, this.fragment))::invoke);
            TransactionsViewModel viewModel = this.fragment.getViewModel();
            Boolean valueOf = Boolean.valueOf(false);
            // Clears the expanded flag once the picker is shown, so the next true emission opens
            // it again.
            viewModel.expanded.k(null, valueOf);
        }
        return Unit.INSTANCE;
    }
}
