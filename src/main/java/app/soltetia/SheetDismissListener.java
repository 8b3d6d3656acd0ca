/*
 * Dismiss listener for the date picker that holds the bottom sheet and, on dismiss, writes FALSE
 * into its view model's customPeriodRequest.
 */
package app.soltetia;

import android.content.DialogInterface;

import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final SolteTiaBottomSheet sheet;

    public SheetDismissListener(SolteTiaBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Does the same as the cancel listener, so closing the picker by either path leaves the
     * request FALSE.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // reset the select-clicked state to false
        this.sheet.getViewModel().getCustomPeriodRequest().setValue(Boolean.FALSE);
    }
}
