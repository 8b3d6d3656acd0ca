/*
 * Binds a layout with a title TextView, an icon and a FrameLayout container: it sets the title
 * from a formatted string resource and clears the click listeners on the icon and the container.
 * There are no observed fields, so onFieldChange always reports false and rebinds come only from
 * invalidateAll, which sets bit 8. executeBindings snapshots and clears dirtyFlags. Each of its
 * masks (9, 12 and 10) contains bit 8, so every branch runs on a full rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClickableTextBinding extends IconTextBinding2 {
    /**
     * View-id keys paired with slots 3 to 6, which the private constructor reads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final FrameLayout container;
    public long dirtyFlags;
    static {
        VIEW_ID_MAP.put(2131362595, 3);
        VIEW_ID_MAP.put(2131363975, 4);
        VIEW_ID_MAP.put(2131363902, 5);
        VIEW_ID_MAP.put(2131363939, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because masks 9, 12 and 10 all include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj2, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = null;
        if ((9 & j) != 0) {
            // The resource is formatted with a single null argument. With bits 8, for example, 8 &
            // 9 = 8, so this step runs.
            str2 = this.titleView.getResources().getString(2132017439, new Object[]{null});
        }
        if ((j & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((j & 12) != 0) {
            // The icon is left with no click listener; the container gets the same treatment under
            // mask 10.
            this.iconView.setOnClickListener(null);
        }
        if ((j & 10) != 0) {
            this.container.setOnClickListener(null);
        }
    }

    public ClickableTextBinding(DataBindingComponent component, View root) {
        // The private constructor reads slots 0 through 6 of the returned array.
        this(component, root, BindingUtils.mapBindings(component, root, 7, null, VIEW_ID_MAP));
    }

    private ClickableTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is passed as the title and slot 2 as the icon; slot 0, the root view, becomes
        // container below.
        super(root, (TextView) bindings[1], (AppCompatImageView) bindings[2], component);
        // -1 marks every bit until invalidateAll narrows the value to 8.
        this.dirtyFlags = -1;
        ConstraintLayout clickableTextContainer = (ConstraintLayout) bindings[3];
        TextView secondaryTextView = (TextView) bindings[5];
        TextView tertiaryTextView = (TextView) bindings[6];
        TextView primaryTextView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
