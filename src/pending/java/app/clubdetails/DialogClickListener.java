/*
 * Click listener reused by three dialogs, with kind choosing the cast. With 0 it passes the Q()
 * result of a LeagueDetailsBottomSheetFragment to M_2.c. With 1 it calls Z(false, false) on a
 * MelvaRioMembersKickDialog, and any other value makes the same call on a ContactUsDialog.
 */
package app.clubdetails;

import android.view.View;

import androidx.fragment.app.i_2;

import com.google.android.gms.measurement.internal.M_2;

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersKickDialog;
import io.brivalia.client.ui.table.dialog.ContactUsDialog;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which dialog the click belongs to.
    public final int kind;

    public final i_2 dialog;

    /**
     * Takes the dialog before kind, the reverse of the ClubDetailsClickListener constructor.
     */
    public DialogClickListener(i_2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LeagueDetailsBottomSheetFragment fragment = (LeagueDetailsBottomSheetFragment) this.dialog;
                M_2.c(fragment.Q());
                return;
            case 1:
                MelvaRioMembersKickDialog melvaRioMembersKickDialog = (MelvaRioMembersKickDialog) this.dialog;
                melvaRioMembersKickDialog.Z(false, false);
                return;
            // Every kind other than 0 and 1, negative values included, lands here; a dialog of
            // another real type throws ClassCastException.
            default:
                ContactUsDialog contactUsDialog = (ContactUsDialog) this.dialog;
                contactUsDialog.Z(false, false);
                return;
        }
    }
}
