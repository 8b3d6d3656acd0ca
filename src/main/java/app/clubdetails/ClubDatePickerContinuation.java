/*
 * Coroutine body that opens a Material date-range picker over the fragment's activity when it
 * receives true. create copies the Boolean into showPicker on a fresh instance, and invoke runs
 * invokeSuspend on it at once; invokeSuspend always returns Unit and never suspends. A confirmed
 * range goes to ClubDetailsDateRangeHandler. Cancel and dismiss go to ClubCancelListener and
 * ClubDismissListener, which both write false to the view model's refresh-requested value.
 */
package app.clubdetails;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment$onViewCreated$1", f = "ClubDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ClubDatePickerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClubDetailsFragment fragment;

    // Set only in create; when it is false, invokeSuspend does nothing and returns Unit.
    public boolean showPicker;

    public ClubDatePickerContinuation(ClubDetailsFragment clubDetailsFragment, Continuation<? super ClubDatePickerContinuation> continuation) {
        // Arity 2 matches Function2, whose two arguments are the received value and the
        // continuation.
        super(2, (Continuation) continuation);
        this.fragment = clubDetailsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClubDatePickerContinuation clubDatePickerContinuation = new ClubDatePickerContinuation(this.fragment, (Continuation) continuation);
        // A null value fails unboxing with NullPointerException, and a non-Boolean value fails the
        // cast.
        clubDatePickerContinuation.showPicker = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) clubDatePickerContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // Each call builds a new instance, so the showPicker of one emission never carries into
        // the next.
        return ((ClubDatePickerContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.showPicker) {
            // A picker left from before a restart or rotation is closed, so only one stays open.
            Fragment old = this.fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("DatePicker");
            // A null result, or a fragment of another type under the tag, is left alone.
            if (old instanceof DialogFragment) ((DialogFragment) old).dismiss();
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            ClubDetailsFragment clubDetailsFragment = this.fragment;
            builder.setTitleText(clubDetailsFragment.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // Read once when the picker is built, so the picker's upper limit does not move while
            // it stays open.
            long time = new Date().getTime();
            // Only today and earlier days can be picked.
            DateValidatorPointBackward backward = DateValidatorPointBackward.before(time);
            ArrayList arrayList = new ArrayList();
            arrayList.add(backward);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(arrayList));
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            // Shown under the same tag that is searched for above, so the next true value can find
            // and dismiss this picker.
            picker.show(clubDetailsFragment.requireActivity().getSupportFragmentManager(), "DatePicker");
            picker.addOnPositiveButtonClickListener((new ClubDetailsDateRangeHandler(clubDetailsFragment))::invoke);
            picker.addOnCancelListener(new ClubCancelListener(clubDetailsFragment));
            // Dismiss listeners also run after a confirmed choice closes the picker, so the flag
            // is cleared however the picker closes.
            picker.addOnDismissListener(new ClubDismissListener(clubDetailsFragment));
        }
        return Unit.INSTANCE;
    }
}
