/*
 * Cancel listener for the date picker that holds the bottom sheet and, on cancel, writes FALSE
 * into its view model's customPeriodRequest.
 */
package app.soltetia;

import android.content.DialogInterface;

import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;

public final class SheetCancelListener implements DialogInterface.OnCancelListener {
    public final SolteTiaBottomSheet sheet;

    public SheetCancelListener(SolteTiaBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Gets the view model when the event fires, not when the listener is built.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // reset the select-clicked state to false
        this.sheet.getViewModel().getCustomPeriodRequest().setValue(Boolean.FALSE);
    }
}
