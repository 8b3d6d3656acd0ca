/*
 * Coroutine body for the league bottom sheet. When it receives true, it closes any earlier picker
 * under the DatePicker tag and opens a new Material date-range picker limited to days up to now.
 * create copies the Boolean into showPicker on a fresh instance, and invoke runs invokeSuspend on
 * it straight away; invokeSuspend returns Unit without suspending. A confirmed range goes to a
 * DateRangeOrSearchHandler built with 0. Cancel and dismiss go to LeagueCancelListener and
 * LeagueDismissListener, which both write false to the view model's refresh-requested value.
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
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;

import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment$onViewCreated$1", f = "LeagueDetailsBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class LeagueDatePickerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LeagueDetailsBottomSheetFragment fragment;

    // Set only by create; when it is false, invokeSuspend has nothing to do.
    public boolean showPicker;

    public LeagueDatePickerContinuation(LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment, Continuation<? super LeagueDatePickerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = leagueDetailsBottomSheetFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LeagueDatePickerContinuation leagueDatePickerContinuation = new LeagueDatePickerContinuation(this.fragment, (Continuation) continuation);
        // Unboxing throws on a null value, and the cast throws on a non-Boolean value.
        leagueDatePickerContinuation.showPicker = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) leagueDatePickerContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // A new instance per call keeps the showPicker of one emission apart from the next.
        return ((LeagueDatePickerContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        if (this.showPicker) {
            // A picker left from before a restart or rotation is closed, so only one stays open.
            Fragment old = this.fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("DatePicker");
            // Nothing happens when the tag is unused or holds another kind of fragment.
            if (old instanceof DialogFragment) ((DialogFragment) old).dismiss();
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment = this.fragment;
            builder.setTitleText(leagueDetailsBottomSheetFragment.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // Taken once here, so the last day that can be picked stays fixed for the life of this
            // picker.
            long time = new Date().getTime();
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // Only today and earlier days can be picked.
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(CollectionsKt.listOf(DateValidatorPointBackward.before(time))));
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            // Uses the same tag as the lookup above, which is how a later true value finds this
            // picker.
            picker.show(leagueDetailsBottomSheetFragment.requireActivity().getSupportFragmentManager(), "DatePicker");
            picker.addOnPositiveButtonClickListener((new DateRangeOrSearchHandler(leagueDetailsBottomSheetFragment, 0))::invoke);
            picker.addOnCancelListener(new LeagueCancelListener(leagueDetailsBottomSheetFragment));
            // Dismiss also runs after a confirmed choice, so the flag is cleared on every way the
            // picker closes.
            picker.addOnDismissListener(new LeagueDismissListener(leagueDetailsBottomSheetFragment));
        }
        return Unit.INSTANCE;
    }
}
