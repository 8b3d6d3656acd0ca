package clubs.joinclub;

import android.view.View;

import io.brivalia.client.ui.clubs.joinclub.JoinClubRequestDialog;
import navigation.DialogFragmentNavigator;

public final class JoinClubRequestClickListener implements View.OnClickListener {
   public final JoinClubRequestDialog dialog;

   public JoinClubRequestClickListener(JoinClubRequestDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Goes up from the dialog's destination; the clicked view is ignored.
      DialogFragmentNavigator.findNavController(this.dialog).navigateUp();
   }
}
