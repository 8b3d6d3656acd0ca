/*
 * Click handler that closes the deeplink request dialog by navigating up from it. It reads nothing
 * from the clicked view.
 */
package app.lobby2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import io.brivalia.client.ui.main.DeeplinkRequestDialog;

public final class DeeplinkDialogDismissListener implements View.OnClickListener {

    public DeeplinkDialogDismissListener(DeeplinkRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.dialog).navigateUp();
    }

    public final DeeplinkRequestDialog dialog;
}
