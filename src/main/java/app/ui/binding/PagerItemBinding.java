/*
 * Binds a pager list item built from two included layouts at indexes 1 and 2 around a
 * ConstraintLayout root. setItem stores a ListItemTableViewModel, sets bit 4 and requests a
 * rebind. executeBindings then hands that same item to both includes and always runs their pending
 * bindings afterwards. invalidateAll sets bit 8 and invalidates both includes, so the item is
 * pushed again on the next pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public final class PagerItemBinding extends ItemBaseBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Bits 1 and 2 come from onFieldChange, 4 from setItem and 8 from invalidateAll; only 4 and 8
     * cause work in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(3);
        String[] layouts = new String[]{"pager_item_table_common", "preview_table_2"};
        int[] indexes = new int[]{1, 2};
        int[] layoutIds = new int[]{2131558833, 2131558837};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    }

    public PagerItemBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0 and the two includes; no id map is passed.
        Object[] bindings = mapBindings(component, root, 3, sIncludes, null);
        super(component, root, (PlayerCardBinding3) bindings[1], (PlayerPanelBinding) bindings[2]);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (this.secondaryBinding != null) {
            setContainedBinding(this.secondaryBinding);
        }

        // invalidateAll goes last because it calls invalidateAll on both includes, which must
        // already be assigned.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and clear under the lock, so a concurrent setItem leaves its bit for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        ListItemTableViewModel item = this.item;
        // 12 is 4 plus 8. On setItem or a full invalidation, the same item, null included, goes to
        // setViewModel of one include and setTableState of the other.
        if ((12L & dirtyFlags) != 0L) {
            this.contentBinding.setViewModel(item);
            this.secondaryBinding.setTableState(item);
        }

        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.secondaryBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checks this binding's bits first, then the first include, then the second.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.secondaryBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops bits 1 and 2, which executeBindings never tests anyway.
            this.mDirtyFlags = 8L;
        }

        this.contentBinding.invalidateAll();
        this.secondaryBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel(fieldId);
            // Local field 1 is handled inline with bit 2; both local ids react only to fieldId 0.
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
        this.secondaryBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setItem(ListItemTableViewModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        // Observers of property 126 are told before the rebind is requested.
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }
}
