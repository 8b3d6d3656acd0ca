/*
 * Coroutine body that runs when given a Boolean select flag: if the flag is true, it builds a
 * Material date range picker whose calendar only accepts dates up to the moment it is built, shows
 * it over the sheet's activity, and attaches three listeners. A positive click goes to
 * SheetDateTap, while cancel and dismiss both write FALSE to the view model's customPeriodRequest.
 * Each call flows invoke, then create, which makes a fresh instance holding the sheet and the
 * flag, then invokeSuspend. The body never suspends and always returns Unit.
 */
package app.soltetia;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;

import java.util.Date;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SolteTiaBottomSheet.kt", l = {}, m = "invokeSuspend", c = "io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet$observeIsSelectClicked$1")
public final class ObserveSelectClickedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean selectClicked;
    public final SolteTiaBottomSheet sheet;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the Boolean before create, so a null first argument throws NullPointerException;
        // because each call runs on a new instance, the flag is never shared between calls.
        return ((ObserveSelectClickedSuspendLambda) (Object) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ObserveSelectClickedSuspendLambda(SolteTiaBottomSheet solteTiaBottomSheet, Continuation<? super ObserveSelectClickedSuspendLambda> continuation) {
        // Arity 2 matches the Function2 shape of (flag, continuation).
        super(2, (Continuation) continuation);
        this.sheet = solteTiaBottomSheet;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveSelectClickedSuspendLambda observeSelectClickedSuspendLambda = new ObserveSelectClickedSuspendLambda(this.sheet, (Continuation) continuation);
        // The flag lives on the copy, not on the instance create was called on, and invokeSuspend
        // reads it from there.
        observeSelectClickedSuspendLambda.selectClicked = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) observeSelectClickedSuspendLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        final SolteTiaBottomSheet solteTiaBottomSheet = this.sheet;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result; invoke always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        // A false flag skips everything and only returns Unit.
        if (this.selectClicked) {
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText(solteTiaBottomSheet.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // The bound is taken once when the picker is built, so a picker left open keeps the
            // earlier cutoff.
            long time = new Date().getTime();
            // only dates up to now can be picked
            List listOf = java.util.Collections.singletonList(DateValidatorPointBackward.before(time));
            // allOf needs every validator in the list to accept a date; with one entry it behaves
            // like that validator alone, and adding entries can only narrow the range.
            CalendarConstraints.DateValidator listValidator = CompositeDateValidator.allOf(listOf);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(listValidator);
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            // requireContext and requireActivity throw IllegalStateException if the sheet is not
            // attached; "DatePicker" is the fragment tag in the activity's fragment manager.
            picker.show(solteTiaBottomSheet.requireActivity().getSupportFragmentManager(), "DatePicker");
            picker.addOnPositiveButtonClickListener((new SheetDateTap(0, solteTiaBottomSheet))::invoke);
            picker.addOnCancelListener(new SheetCancelListener(solteTiaBottomSheet));
            // A DialogFragment's dismiss listener fires on every close, including after a positive
            // click, so the request is set back to FALSE each time the picker closes.
            picker.addOnDismissListener(new SheetDismissListener(solteTiaBottomSheet));
        }
        return Unit.INSTANCE;
    }
}
