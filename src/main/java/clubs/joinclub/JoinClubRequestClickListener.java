/*
 * Click handler that navigates up through the navigation controller found from the join-club
 * request dialog, whichever view was clicked.
 */
package clubs.joinclub;

import android.view.View;

import io.brivalia.client.ui.clubs.joinclub.JoinClubRequestDialog;
import androidx.navigation.fragment.NavHostFragment;

public final class JoinClubRequestClickListener implements View.OnClickListener {
   public final JoinClubRequestDialog dialog;

   public JoinClubRequestClickListener(JoinClubRequestDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      NavHostFragment.findNavController(this.dialog).navigateUp();
   }
}
