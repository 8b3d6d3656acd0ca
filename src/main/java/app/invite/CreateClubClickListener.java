/*
 * Closes the create-club dialog it was built with each time the view it is registered on is
 * clicked.
 */
package app.invite;

import android.view.View;

import io.brivalia.client.ui.clubs.createclub.CreateClubDialog;

public final class CreateClubClickListener implements View.OnClickListener {
    public final CreateClubDialog dialog;

    public CreateClubClickListener(CreateClubDialog createClubDialog) {
        this.dialog = createClubDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; the dialog closes.
        this.dialog.dismiss();
    }
}
