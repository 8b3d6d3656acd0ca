/*
 * Animator listener that calls c() on the bar it was built with when the animation ends.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DismissAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public DismissAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c();
    }
}
