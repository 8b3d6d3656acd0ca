/*
 * Binds a pager item built from two included layouts. It passes the same ListItemTableViewModel to
 * both child bindings and forwards rebinds, pending checks, invalidation and the lifecycle owner
 * to them. setPagerItem sets bit 4 and invalidateAll sets bit 8, and executeBindings pushes the
 * model to the children only when one of those is set. The children's own pending bindings always
 * run afterwards. Changes the children report set bits 1 and 2, which make this binding pending
 * without re-pushing the model.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public final class PagerBinding3 extends PagerItemSplitBinding {
    public static final BindingUtils.IncludedLayouts INCLUDES;

    static {
        // The root at index 0 includes two layouts by name, bound to view indexes 1 and 2, with
        // their layout resources in the last array; 3 sizes the table for the root and both
        // includes.
        INCLUDES = new BindingUtils.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] { "pager_item_table_common", "preview_table_6" }, new int[] { 1, 2 }, new int[] { 2131558833, 2131558841 });
    }

    public long dirtyFlags;

    public PagerBinding3(
        DataBindingComponent bindingComponent,
        View root,
        PlayerCardBinding3 playerCard,
        GridBinding grid
    ) {
        super(bindingComponent, root, playerCard, grid);
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItemTableViewModel model = this.pagerItem;
        // Here 12 is bit 4 (new pager item) OR bit 8 (invalidate all).
        if ((currentDirtyFlags & 12) != 0L) {
            this.tableBinding.setViewModel(model);
            this.gridBinding.setViewModel(model);
        }
        // These run even when no bit here is set, so a child that changed on its own is still
        // rebound in the same pass.
        executeBindingsOn(this.tableBinding);
        executeBindingsOn(this.gridBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child counts as pending for this binding too.
        return tableBinding.hasPendingBindings() || gridBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The children are invalidated as well, so a full refresh also redraws the views that only
        // they bind.
        tableBinding.invalidateAll();
        gridBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object binding, int fieldId) {
        // localFieldId 0 is the first included binding and 1 is the second. Only fieldId 0 sets a
        // bit, bit 1 and bit 2 respectively, and the return value says whether a bit was set.
        switch (localFieldId) {
            case 0:
                var playerCardBinding = (PlayerCardBinding3) binding;
                return onChangeHeader(fieldId);
            case 1:
                boolean result = false;
                var gridBinding = (GridBinding) binding;
                if (fieldId != 0) {
                    return result;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Used for case 0; it returns true only when it has set bit 1.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The children get the same owner, so anything lifecycle-aware inside them follows this
        // binding's owner.
        this.tableBinding.setLifecycleOwner(owner);
        this.gridBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setPagerItem(ListItemTableViewModel pagerItem) {
        this.pagerItem = pagerItem;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
}
