/*
 * Handles the soft keyboard action on the join-club screen: for action 3 it reads the view model's
 * toast message value and, if one is present, runs OnJoinClubClickedCoroutine with it and the view
 * model in the view model's scope.
 */
package clubs.joinclub;

import android.view.KeyEvent;
import android.widget.TextView;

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
         JoinClubViewModel viewModel = this.fragment.getViewModel();
         String message = viewModel.getToastMessage().getValue();
         if (message != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
               kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnJoinClubClickedCoroutine(viewModel, message).run(continuation));
         }
         // Action 3 is reported as handled even when the message is null and nothing is launched;
         // every other action returns false so default handling continues.
         result = true;
      }

      return result;
   }
}
