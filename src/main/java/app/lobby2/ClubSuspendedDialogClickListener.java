/*
 * Click handler for the club-suspended dialog. It reads the dialog's tournament-lobby flag from
 * its arguments, sends that flag back as a fragment result, and then pops the dialog off the
 * navigation stack.
 */
package app.lobby2;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

import io.brivalia.client.ui.main.ClubSuspendedDialog;

public final class ClubSuspendedDialogClickListener implements View.OnClickListener {

    public ClubSuspendedDialogClickListener(ClubSuspendedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClubSuspendedDialog fragment = this.dialog;

        // requireArguments throws IllegalStateException if the dialog was shown without an
        // arguments bundle.
        final ClubSuspendedDialogArgs args = ClubSuspendedDialogArgs.Companion.fromBundle(fragment.requireArguments());
        Boolean isTournamentLobby = args.isTournamentLobby();

        // The flag goes under "navigate_up_result_bundle" inside a bundle sent on the
        // "navigate_up_result" key, and it is sent before the dialog is popped.
        final Pair<String, Boolean> navigateUpResult = new Pair<>("navigate_up_result_bundle", isTournamentLobby);
        FragmentKt.setFragmentResult(fragment, "navigate_up_result", BundleKt.bundleOf(navigateUpResult));

        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public final ClubSuspendedDialog dialog;
}
