/*
 * Animator listener built from a b_2, a visibility flag and an a_2. It keeps the flag and the a_2
 * in final fields.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.a_2;
import com.google.android.material.floatingactionbutton.b_2;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final a_2 fab;

    public FabAnimatorListener(b_2 behavior, boolean visible, a_2 fab) {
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

}
