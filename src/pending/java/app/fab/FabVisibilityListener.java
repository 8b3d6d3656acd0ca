/*
 * Animator listener built from a b_2, a visibility flag and an a_2. It keeps the flag and the a_2,
 * and tracks whether an animation was cancelled.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.a_2;
import com.google.android.material.floatingactionbutton.b_2;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public final boolean visible;
    /**
     * Starts false and is set true by onAnimationCancel. Nothing here resets it, so an instance
     * stays marked once any cancel reaches it.
     */
    public boolean cancelled;
    public final a_2 fab;

    public FabVisibilityListener(b_2 behavior, boolean visible, a_2 fab) {
        super();

        this.visible = visible;
        this.fab = fab;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        throw null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
}
