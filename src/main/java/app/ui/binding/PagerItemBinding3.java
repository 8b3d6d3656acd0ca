/*
 * Passes one list-item table view model to a pager page made of two included bindings, left and
 * right. setViewModel stores the model and sets bit 0x4, and invalidateAll sets 0x8.
 * executeBindings hands the model to both children when either bit is set (mask 0xc).
 * onFieldChange sets bits 0x1 and 0x2, which lie outside that mask, so they do not resend the
 * model. Each pass then runs both children's pending bindings.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public final class PagerItemBinding3 extends SelectionBinding {

    public static final BindingUtils.IncludedLayouts sIncludes;
    
    static {
        // Three slots: the root, slot 0, includes two layouts, which fill slots 1 and 2.
        sIncludes = new BindingUtils.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"pager_item_table_common", "preview_table_9"}, new int[] {1, 2}, new int[] {R.layout.pager_item_table_common, R.layout.preview_table_9});
    }

    public PagerItemBinding3(DataBindingComponent bindingComponent, View root, PlayerCardBinding3 view0, SeatsRowBinding view1) {
        // The two included bindings are passed straight to the superclass; this constructor does
        // no mapping or invalidation itself.
        super(bindingComponent, root, view0, view1);
    }

    /**
     * Bit 0x8 & 0xc is nonzero, so the next pass resends the current model to both children; the
     * children are also invalidated in full.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        this.left.invalidateAll();
        this.right.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.left.hasPendingBindings()) {
            return true;
        }
        if (this.right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.left.setLifecycleOwner(lifecycleOwner);
        this.right.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The model is stored before the bit is set, so the scheduled pass reads the new object.
     * Observers are notified with property id 126.
     */
    @Override
    public final void setViewModel(ListItemTableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Local field 0 with fieldId 0 sets 0x1, and local field 1 with fieldId 0 sets 0x2; both
     * return true. Any other fieldId returns false and sets nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem(fieldId);
            case 1 :
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeFirstItem(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemTableViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xcL) != 0) {
            // The same object, null included, reaches the left child through setViewModel and the
            // right child through setModel.
            this.left.setViewModel(viewModel);
            this.right.setModel(viewModel);
        }
        // Runs after the setters above, so the children bind the model they were just given. It
        // runs on every pass, even when neither 0x4 nor 0x8 was set.
        executeBindingsOn(this.left);
        executeBindingsOn(this.right);
    }
    // dirty flag
    public long mDirtyFlags;
}
