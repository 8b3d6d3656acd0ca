package app.clubdetails;

import callbacks.DateSelectionCallback;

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

import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog$onViewCreated$2", f = "ExportDataDialog.kt", l = {}, m = "invokeSuspend")
public final class ExportDatePickerContinuation extends SuspendLambda implements Function2 {

    public final ExportDataDialog dialog;

    // Copied from the emitted Boolean; false leaves the screen unchanged.
    public boolean showPicker;

    public ExportDatePickerContinuation(ExportDataDialog exportDataDialog, Continuation<? super ExportDatePickerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = exportDataDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExportDatePickerContinuation exportDatePickerContinuation = new ExportDatePickerContinuation(this.dialog, (Continuation) continuation);
        exportDatePickerContinuation.showPicker = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) exportDatePickerContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((ExportDatePickerContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.showPicker) {
            t_2.d_2 builder = t_2.d_2.b();
            ExportDataDialog exportDataDialog = this.dialog;
            builder.e = exportDataDialog.m().getString(2132017524);
            builder.d = 0;
            builder.b = 2132083266;
            // Time read once, so the limit is fixed at the moment the picker opens.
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
            picker.g0(exportDataDialog.Q().u(), "DatePicker");
            // Unlike the club pickers no cancel or dismiss listeners are set; the flag is cleared
            // right away instead.
            picker.j0(new DateCallbackAdapter(0, new DateSelectionCallback(1, exportDataDialog)));
            // Reset the flag to false once the picker is shown.
            exportDataDialog.getViewModel().isCustomRange.k(null, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
