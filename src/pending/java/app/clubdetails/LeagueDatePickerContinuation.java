package app.clubdetails;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.t_2;

import runtime.ResultKt;
import runtime.Unit;
import collections.ListParser;
import coroutines.Continuation;
import suspend.DebugMetadata;
import suspend.SuspendLambda;
import functions.Function2;

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;

import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment$onViewCreated$1", f = "LeagueDetailsBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class LeagueDatePickerContinuation extends SuspendLambda implements Function2 {

    public final LeagueDetailsBottomSheetFragment fragment;

    // Copied from the emitted Boolean; when false nothing is shown.
    public boolean showPicker;

    public LeagueDatePickerContinuation(LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment, Continuation<? super LeagueDatePickerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = leagueDetailsBottomSheetFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LeagueDatePickerContinuation leagueDatePickerContinuation = new LeagueDatePickerContinuation(this.fragment, (Continuation) continuation);
        leagueDatePickerContinuation.showPicker = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) leagueDatePickerContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((LeagueDatePickerContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a true emission opens the picker; false emissions do nothing.
        if (this.showPicker) {
            t_2.d_2 builder = t_2.d_2.b();
            LeagueDetailsBottomSheetFragment leagueDetailsBottomSheetFragment = this.fragment;
            builder.e = leagueDetailsBottomSheetFragment.m().getString(2132017524);
            builder.d = 0;
            builder.b = 2132083266;
            // Current time taken once, so the backward limit is fixed when the picker opens.
            long time = new Date().getTime();
            CalendarConstraints.b_2 constraintsBuilder = new CalendarConstraints.b_2();
            // Only today and earlier days can be picked.
            constraintsBuilder.e = CompositeDateValidator.a(ListParser.listOf(new DateValidatorPointBackward(time)));
            builder.c = constraintsBuilder.a();
            t_2 picker = builder.a();
            // Shown under the tag "DatePicker" using the host activity's fragment manager.
            picker.g0(leagueDetailsBottomSheetFragment.Q().u(), "DatePicker");
            // The selection handler is attached after showing; cancel and dismiss listeners follow
            // so closing clears the refresh flag.
            picker.j0((new DateRangeOrSearchHandler(leagueDetailsBottomSheetFragment, 0))::invoke);
            picker.h0(new LeagueCancelListener(leagueDetailsBottomSheetFragment));
            picker.i0(new LeagueDismissListener(leagueDetailsBottomSheetFragment));
        }
        return Unit.INSTANCE;
    }
}
