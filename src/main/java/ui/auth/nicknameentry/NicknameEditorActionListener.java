package ui.auth.nicknameentry;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;

/**
 * Listener for the IME send action of the nickname field that triggers submission
 * of the nickname.
 */
public final class NicknameEditorActionListener implements TextView.OnEditorActionListener {
  public final NicknameEntryFragment fragment;

  public NicknameEditorActionListener(NicknameEntryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView,
      int actionId,
      KeyEvent keyEvent) {
    // Only the send action is consumed. Returning false for other actions, such as done or next,
    // leaves them to the default IME handling.
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      // Submission reads the nickname from the view model, not from the TextView argument.
      this.fragment.getViewModel().changeUserNickname();
      return true;
    } else {
      return false;
    }
  }
}
