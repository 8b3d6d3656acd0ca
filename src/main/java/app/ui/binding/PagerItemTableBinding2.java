/*
 * Forwards one ListItemTableViewModel to two included child bindings and keeps their state in step
 * with its own. setPagerItem stores the model, sets bit 4 and requests a rebind. executeBindings
 * then hands the model to both children when bit 4 or 8 is set, and it always flushes the
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on both children.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.lobby3.ListItemTableViewModel;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public final class PagerItemTableBinding2 extends PagerItemBinding2 {
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(3);

    public long mDirtyFlags;

    // the two child bindings are included layouts at indexes 1 and 2
    static {
        String[] layouts = {"pager_item_table_common", "preview_table_5"};
        sIncludes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{2131558833, 2131558840});
    }

    @Override
    public final void executeBindings() {
        long changes;
        ListItemTableViewModel pagerItem;
        synchronized (this) {
            changes = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read after the lock is released. If setPagerItem runs during this pass it
        // sets bit 4 again, so the next pass picks up the newer model.
        pagerItem = this.pagerItem;
        // Mask 12 is bits 4 and 8, meaning a new model or a full invalidate. Bits 1 and 2 from
        // onFieldChange are not in it, so they never resend the model.
        if ((changes & 12) != 0) {
            this.tableBinding.setViewModel(pagerItem);
            this.rowBinding.setViewModel(pagerItem);
        }
        // These calls run even when no bit of this binding is set, so the children still flush
        // their own pending work.
        executeBindingsOn(this.tableBinding);
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: pending work in either child counts as pending for
        // this binding.
        if (this.tableBinding.hasPendingBindings()) {
            return true;
        }
        return this.rowBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches mask 12, so the next pass resends the model. The children are
            // invalidated here as well, so their own views refresh.
            this.mDirtyFlags = 8L;
        }
        this.tableBinding.invalidateAll();
        this.rowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Ids 0 and 1 set bits 1 and 2 on change code 0; other ids or codes return false.
        if (localFieldId == 0) {
            return onChangeTableItem(i);
        }
        if (localFieldId == 1) {
            if (i == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed down, so both children share the lifecycle owner of this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.tableBinding.setLifecycleOwner(lifecycleOwner);
        this.rowBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeTableItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPagerItem(ListItemTableViewModel itemTable) {
        this.pagerItem = itemTable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public PagerItemTableBinding2(DataBindingComponent dataBindingComponent, View view, PlayerCardBinding3 tableHolder, FiveSlotLayoutBinding slotLayout) {
        super(dataBindingComponent, view, tableHolder, slotLayout);
    }
}
