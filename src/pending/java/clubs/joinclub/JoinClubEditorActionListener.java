package clubs.joinclub;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.i0_2;

import app.coroutines2.CoroutineLauncher;
import io.brivalia.client.ui.clubs.joinclub.JoinClubFragment;

public final class JoinClubEditorActionListener implements TextView.OnEditorActionListener {
   public final JoinClubFragment fragment;

   public JoinClubEditorActionListener(JoinClubFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean result = false;
      // 3 is EditorInfo.IME_ACTION_SEARCH
      if (actionId == 3) {
         JoinClubViewModel viewModel = (JoinClubViewModel)this.fragment.viewModel.getValue();
         String message = viewModel.toastMessage.getValue();
         // A null message skips the request, but the search action is still consumed.
         if (message != null) {
            // The trailing 3 marks both null arguments as defaults for the launcher.
            CoroutineLauncher.async$default(i0_2.a(viewModel), null, null, new OnJoinClubClickedCoroutine(viewModel, message,
               null), 3);
         }
         result = true;
      }

      return result;
   }
}
