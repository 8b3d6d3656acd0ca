package ui.auth.nicknameentry;

import androidx.activity.OnBackPressedCallback;

import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;

/**
 * Back-press handler that asks the view model to leave the nickname entry.
 */
public final class BackPressCallback extends OnBackPressedCallback {
  public final NicknameEntryFragment fragment;

  public BackPressCallback(NicknameEntryFragment fragment) {
    // Enabled from construction, so every back press goes to this callback instead of the default
    // navigation.
    super(true);
    this.fragment = fragment;
  }

  @Override
  public final void handleOnBackPressed() {
    // Back press only raises the flag; the collector observing this flow does the logout and
    // resets it.
    this.fragment.getViewModel().isSubmitting().setValue(Boolean.TRUE);
  }
}
