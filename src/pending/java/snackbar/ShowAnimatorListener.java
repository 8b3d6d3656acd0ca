/*
 * Animator listener that fades the bar's content in during the bar's show animation and calls d()
 * on the bar when that animation ends. A, and B if it is visible, go from alpha 0 to 1 over the
 * bar's a milliseconds, with C as the interpolator.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShowAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = bar;
        SnackbarContentLayout contentLayout = baseTransientBottomBar.j;
        int animationDuration = baseTransientBottomBar.c;
        int fadeDuration = baseTransientBottomBar.a;
        // Made transparent up front so the content stays hidden during the start delay.
        contentLayout.A.setAlpha(0.0F);
        long duration = fadeDuration;
        TimeInterpolator interpolator = contentLayout.C;
        // The fade-in starts once the remaining part of the show animation has elapsed.
        long startDelay = animationDuration - fadeDuration;
        // For example, with c = 250 and a = 180 the fade waits 70 ms and ends at 250. A c below a
        // gives a negative delay, which setStartDelay rejects.
        contentLayout.A.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        if (contentLayout.B.getVisibility() == View.VISIBLE) {
            contentLayout.B.setAlpha(0.0F);
            contentLayout.B.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        }
    }
}
