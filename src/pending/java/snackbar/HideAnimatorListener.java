/*
 * Animator listener that fades the bar's content out while the bar's own animation runs, and calls
 * c() on the bar when that animation ends.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public HideAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        SnackbarContentLayout contentLayout = baseTransientBottomBar.j;
        // A is reset to fully opaque first, so the fade starts from 1 even if an earlier animation
        // left it partway.
        contentLayout.A.setAlpha(1.0F);
        long duration = baseTransientBottomBar.b;
        TimeInterpolator interpolator = contentLayout.C;
        // No delay: the fade starts with the outer animation and lasts the bar's b milliseconds,
        // with C as the interpolator.
        long startDelay = 0;
        contentLayout.A.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        // B is faded only when it is visible; a hidden B is left untouched.
        if (contentLayout.B.getVisibility() == View.VISIBLE) {
            contentLayout.B.setAlpha(1.0F);
            contentLayout.B.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        }
    }
}
