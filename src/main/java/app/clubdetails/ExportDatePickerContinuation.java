/*
 * Coroutine body for the export dialog. When it receives true, it opens a Material date-range
 * picker limited to days up to now, then writes false to the view model's custom-range value.
 * create copies the Boolean into showPicker on a fresh instance, and invoke runs invokeSuspend on
 * it at once. A confirmed range goes through DateCallbackAdapter to a DateSelectionCallback built
 * with 1 and the dialog. Unlike the club and league pickers, it dismisses no earlier picker under
 * the tag and adds no cancel or dismiss listener.
 */
package app.clubdetails;

import callbacks.DateSelectionCallback;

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

import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog$onViewCreated$2", f = "ExportDataDialog.kt", l = {}, m = "invokeSuspend")
public final class ExportDatePickerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExportDataDialog dialog;

    // Copied from the received value in create; the picker opens only when this is true.
    public boolean showPicker;

    public ExportDatePickerContinuation(ExportDataDialog exportDataDialog, Continuation<? super ExportDatePickerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = exportDataDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExportDatePickerContinuation exportDatePickerContinuation = new ExportDatePickerContinuation(this.dialog, (Continuation) continuation);
        // Null input fails unboxing, and non-Boolean input fails the cast.
        exportDatePickerContinuation.showPicker = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation) exportDatePickerContinuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // Every invocation runs on a new instance, so emissions never share showPicker.
        return ((ExportDatePickerContinuation) (Object) create((Boolean) bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.showPicker) {
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
            ExportDataDialog exportDataDialog = this.dialog;
            builder.setTitleText(exportDataDialog.requireContext().getString(2132017524));
            builder.setTheme(2132083266);
            // Read once at build time, so the upper bound stays fixed while the picker is open.
            long time = new Date().getTime();
            // Only today and earlier days can be picked.
            DateValidatorPointBackward backward = DateValidatorPointBackward.before(time);
            ArrayList arrayList = new ArrayList();
            arrayList.add(backward);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(arrayList));
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            // Shown through the activity's fragment manager, so the picker is not a child of the
            // export dialog.
            picker.show(exportDataDialog.requireActivity().getSupportFragmentManager(), "DatePicker");
            // The adapter passes the picker's selection unchanged to the DateSelectionCallback.
            picker.addOnPositiveButtonClickListener(new DateCallbackAdapter(0, new DateSelectionCallback(1, exportDataDialog)));
            // Reset the flag to false once the picker is shown.
            exportDataDialog.getViewModel().isCustomRange().setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
