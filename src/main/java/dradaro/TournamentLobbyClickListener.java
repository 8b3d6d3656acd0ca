/*
 * Click handler that dismisses the tournament lobby bottom sheet it was built with; the clicked
 * view is not used.
 */
package dradaro;

import android.view.View;

import io.brivalia.client.ui.table.tableshost.dialog.TournamentLobbyBottomSheetDialog;

public final class TournamentLobbyClickListener implements View.OnClickListener {
   public final TournamentLobbyBottomSheetDialog dialog;

   public TournamentLobbyClickListener(TournamentLobbyBottomSheetDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
