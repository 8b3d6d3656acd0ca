package app.clubdetails;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.t_2;

import runtime.ResultKt;
import runtime.Unit;
import coroutines.Continuation;
import suspend.DebugMetadata;
import suspend.SuspendLambda;
import functions.Function2;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment$onViewCreated$1", f = "ClubDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ClubDatePickerContinuation extends SuspendLambda implements Function2 {

    public final ClubDetailsFragment fragment;

    // Copied from the emitted Boolean; a false value leaves the screen unchanged.
    public boolean showPicker;

    public ClubDatePickerContinuation(ClubDetailsFragment clubDetailsFragment, Continuation<? super ClubDatePickerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = clubDetailsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClubDatePickerContinuation clubDatePickerContinuation = new ClubDatePickerContinuation(this.fragment, (Continuation) continuation);
        clubDatePickerContinuation.showPicker = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) clubDatePickerContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((ClubDatePickerContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a true emission opens the picker.
        if (this.showPicker) {
            t_2.d_2 builder = t_2.d_2.b();
            ClubDetailsFragment clubDetailsFragment = this.fragment;
            builder.e = clubDetailsFragment.m().getString(2132017524);
            builder.d = 0;
            builder.b = 2132083266;
            // Time read once, so the limit stays where it was when the picker opened.
            long time = new Date().getTime();
            // Only today and earlier days can be picked.
            DateValidatorPointBackward backward = new DateValidatorPointBackward(time);
            ArrayList arrayList = new ArrayList();
            arrayList.add(backward);
            CalendarConstraints.b_2 constraintsBuilder = new CalendarConstraints.b_2();
            constraintsBuilder.e = CompositeDateValidator.a(arrayList);
            builder.c = constraintsBuilder.a();
            t_2 picker = builder.a();
            // Shown under the tag "DatePicker" through the host activity's fragment manager.
            picker.g0(clubDetailsFragment.Q().u(), "DatePicker");
            // Cancel and dismiss listeners are attached after showing so closing clears the
            // refresh flag.
            picker.j0((new ClubDetailsDateRangeHandler(clubDetailsFragment))::invoke);
            picker.h0(new ClubCancelListener(clubDetailsFragment));
            picker.i0(new ClubDismissListener(clubDetailsFragment));
        }
        return Unit.INSTANCE;
    }
}
