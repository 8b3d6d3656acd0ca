/*
 * Click listener shared by two screens, where kind picks both the cast and the action. With 0 it
 * passes the Q() result of a ClubDetailsFragment to M_2.c. Any other value runs the decline
 * callback of an InsuranceDialogFragment, if one is set, and then calls its Y().
 */
package app.clubdetails;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.measurement.internal.M_2;

import insurance.InsuranceDialogFragment;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;

public final class ClubDetailsClickListener implements View.OnClickListener {

    // Selects which fragment the click belongs to.
    public final int kind;

    public final Fragment fragment;

    public ClubDetailsClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // If kind does not match the fragment's real class, this cast throws
                // ClassCastException.
                ClubDetailsFragment clubDetailsFragment = (ClubDetailsFragment) this.fragment;
                M_2.c(clubDetailsFragment.Q());
                return;
            default:
                InsuranceDialogFragment insuranceDialogFragment = (InsuranceDialogFragment) this.fragment;
                InsuranceDialogFragment.Initializer initializer = insuranceDialogFragment.initializer;
                if (initializer != null) {
                    initializer.onDecline.invoke();
                }
                // Runs whether or not an initializer was set.
                insuranceDialogFragment.Y();
                return;
        }
    }
}
