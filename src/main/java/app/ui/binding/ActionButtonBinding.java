/*
 * Binds a dialog row made of a message text and one material button, using a dirty-flag bitmask.
 * invalidateAll sets bit 32. executeBindings takes a copy of the flags under the lock, clears
 * them, and then tests five masks. Each mask pairs bit 32 with one property bit, so a full
 * invalidation refreshes every group. No method in this class raises bits 1 to 16, so here only
 * invalidateAll leads to view updates, and those updates reset the views to visible, null text, no
 * listener and a zero tint.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding extends DialogRowBinding {
    /**
     * Pending-change bits: zero means the views are up to date, and bit 32 means refresh
     * everything.
     */
    public long dirtyFlags;

    public ActionButtonBinding(View view, TextView textView, MaterialButton materialButton, DataBindingComponent bindingComponent) {
        super(view, textView, materialButton, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each test ORs bit 32 with one property bit. After invalidateAll, l is 32, and 32 & 0x21
        // is 32, so all five tests come out true.
        boolean tintChanged = (l & 0x21L) != 0L;
        boolean buttonTextChanged = (l & 0x22L) != 0L;
        boolean clickChanged = (l & 0x24L) != 0L;
        boolean messageChanged = (l & 0x28L) != 0L;
        boolean visibilityChanged = (l & 0x30L) != 0L;
        if (messageChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, null);
        }
        if (visibilityChanged) {
            // 0 is View.VISIBLE, so both views are shown whenever the visibility group is
            // refreshed.
            this.messageText.setVisibility(0);
            this.actionButton.setVisibility(0);
        }
        // View.setBackgroundTintList exists only from API 21, so the tint is skipped on older
        // builds.
        if (tintChanged && BindingUtils.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(ColorStateList.valueOf(0));
        }
        if (clickChanged) {
            this.actionButton.setOnClickListener(null);
        }
        if (buttonTextChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, null);
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
