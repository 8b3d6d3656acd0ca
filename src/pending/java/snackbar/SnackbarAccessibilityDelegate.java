/*
 * Accessibility delegate that marks the bar as dismissable and routes the dismiss action to it. d
 * fills the node info through field a and adds the action. g handles that action by calling a() on
 * the bar and returning true, and passes any other action to the superclass.
 */
package snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import m1.a_2;

import n1.D_2;

public final class SnackbarAccessibilityDelegate extends a_2 {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void d(View view, D_2 d_2) {
        this.a.onInitializeAccessibilityNodeInfo(view, d_2.a);
        // 1048576 is the accessibility dismiss action.
        d_2.a(1048576);
        d_2.a.setDismissable(true);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        if (i != 1048576) {
            return super.g(view, i, bundle);
        }
        this.bar.a();
        return true;
    }
}
