/*
 * Binds a layout whose only dynamic content is a label made of a resource string followed by ":
 * 0"; it has no variables to set. Only invalidateAll marks it dirty, with bit 2, and
 * executeBindings then makes the root visible and writes the label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.poker.ui.ViewExtensions;

public final class CountLabelBinding extends BaseBinding10 {
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView mboundView1;

    public CountLabelBinding(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = BindingUtils.mapBindings(bindingComponent, root, 2, null, null);
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        ConstraintLayout layout = (ConstraintLayout)bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        TextView label = (TextView)bindings[1];
        this.mboundView1 = label;
        label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean visible = true;
        // Mask 3 covers bit 2 from invalidateAll; when no bit is set, visible becomes false, but
        // no view is touched, because both updates also require a set bit.
        boolean changed = (dirtyFlags & 3) != 0;
        String countText = null;
        if(changed) {
            changed = true;
        }
        else {
            changed = false;
            visible = false;
        }

        if((dirtyFlags & 3) != 0) {
            // The count is always the literal 0 after a colon, and the prefix text is looked up
            // from the label's resources on every qualifying rebind.
            countText = this.mboundView1.getResources().getString(2132017388) + ": 0";
        }

        if(changed) {
            // setVisibleOrHidden receives true here, because visible only becomes false in the
            // branch where changed is false.
            ViewExtensions.setVisibleOrHidden(this.rootLayout, visible);
        }

        if((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countText);
        }
    }
}
