package app.invite;

import android.view.View;

import io.brivalia.client.ui.clubs.createclub.MaxClubsReachedDialog;

/**
 * Click handler that only forwards to the max-clubs dialog; it holds a reference to the dialog it
 * was built with.
 */
public final class MaxClubsReachedClickListener implements View.OnClickListener {
    public final MaxClubsReachedDialog dialog;

    public MaxClubsReachedClickListener(MaxClubsReachedDialog maxClubsReachedDialog) {
        this.dialog = maxClubsReachedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // dismiss() is the dialog's own close with both of its flags false.
        this.dialog.dismiss();
    }
}
