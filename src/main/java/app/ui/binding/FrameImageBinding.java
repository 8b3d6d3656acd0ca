/*
 * Concrete binding for a frame that holds an image and a label. Construction maps the layout's
 * views into a five-slot array. Slots 1 and 2 go to ImageLabelBinding, slot 0 is kept as the root
 * frame, and then invalidateAll runs. executeBindings reads and clears the dirty bits, then resets
 * click listeners and sets a formatted label string. onFieldChange ignores every change, so only
 * invalidateAll triggers work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FrameImageBinding extends ImageLabelBinding {
    /**
     * Maps view ids to binding indexes 3 and 4, so mapBindings places those views in the array
     * even though this class keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362865, 3);
        sViewsWithIds.put(2131363433, 4);
    }

    public FrameImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the bound views have to be looked up before the superclass constructor runs
    private FrameImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (AppCompatImageView) bindings[1], dataBindingComponent);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Calls invalidateAll(), which overwrites the -1 with bit 8 before scheduling.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long changes;
        String str2;
        synchronized (this) {
            changes = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Three masks decide the work: z uses mask 9 (bits 1 and 8), z2 uses mask 10 (bits 2 and
        // 8), and z3 uses mask 12 (bits 4 and 8). The 8 set by invalidateAll matches all three, so
        // changes = 8 runs every branch.
        boolean z = (changes & 9) != 0;
        boolean z2 = (changes & 10) != 0;
        boolean z3 = (changes & 12) != 0;
        if (z3) {
            // The label string is formatted with one null argument before any view is touched, and
            // only when bit 4 or 8 is set.
            str2 = this.label.getResources().getString(2132018189, new Object[]{null});
        } else {
            str2 = null;
        }
        if (z2) {
            // Passing null removes any click listener from the image.
            this.imageView.setOnClickListener(null);
        }
        if (z) {
            this.mboundView0.setOnClickListener(null);
        }
        if (z3) {
            TextViewBindingAdapter.setText(this.label, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 8, which all three masks in
            // executeBindings include.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Returns false for every field id, so no observed field can mark this binding dirty.
        return false;
    }
}
