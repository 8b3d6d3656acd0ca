/*
 * Click listener that dismisses the ExportResultDialog it was built with. It ignores the clicked
 * view, so it can be attached to any button of that dialog.
 */
package app.clubdetails;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportResultDialog;

public final class ExportResultClickListener implements View.OnClickListener {

    public final ExportResultDialog dialog;

    public ExportResultClickListener(ExportResultDialog exportResultDialog) {
        this.dialog = exportResultDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
