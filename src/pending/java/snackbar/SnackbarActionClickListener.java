/*
 * Click listener for a snackbar action. It runs the wrapped listener first and then calls b(1) on
 * the snackbar, so the caller's handler sees the click before that call.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Snackbar snackbar;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener onClickListener) {
        this.snackbar = snackbar;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        this.listener.onClick(view);
        baseTransientBottomBar.b(1);
    }
}
