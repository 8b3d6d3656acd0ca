package app.ui.binding;

import android.view.View;

import androidx.lifecycle.y_2;

import app.lobby3.ListItemTableViewModel;
import app.binding.e_2;
import app.binding.k_2;

/**
 * Forwards its pager item to both included bindings and cascades every lifecycle call to them.
 */
public final class PagerItemTableBinding2 extends PagerItemBinding2 {
    /**
     * Three include slots are reserved, matching the root plus the two children.
     */
    public static final k_2.d_2 sIncludes = new k_2.d_2(3);

    public long mDirtyFlags;

    // the two child bindings are included layouts at indexes 1 and 2
    static {
        String[] layouts = {"pager_item_table_common", "preview_table_5"};
        sIncludes.a(0, new int[]{1, 2}, new int[]{2131558833, 2131558840}, layouts);
    }

    @Override
    public final void o() {
        long changes;
        ListItemTableViewModel pagerItem;
        synchronized (this) {
            changes = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        pagerItem = this.pagerItem;
        // Mask 12 covers bit 4 (item set) and bit 8 (full rebind); the children only get a new
        // item then.
        if ((changes & 12) != 0) {
            this.tableBinding.setPagerItem(pagerItem);
            this.rowBinding.setPagerItem(pagerItem);
        }
        // The children run their own pending bindings even when this item did not change.
        this.tableBinding.p();
        this.rowBinding.p();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            // Work is pending if this binding or either child is dirty.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tableBinding.w()) {
            return true;
        }
        return this.rowBinding.w();
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 8 marks a full rebind; the children are invalidated too so they rebind as well.
            this.mDirtyFlags = 8L;
        }
        this.tableBinding.y();
        this.rowBinding.y();
        E();
    }

    @Override
    public final boolean C(int localFieldId, int i, Object obj) {
        // Field 0 sets bit 1 and field 1 sets bit 2; neither is in mask 12, so o() does not
        // forward these.
        if (localFieldId == 0) {
            return onChangeTableItem(i);
        }
        if (localFieldId == 1) {
            // Only field id 0 (the whole object) counts as a change; property ids are ignored.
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

    /**
     * Children need the same lifecycle owner to observe live data.
     */
    @Override
    public final void I(y_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        this.tableBinding.I(lifecycleOwner);
        this.rowBinding.I(lifecycleOwner);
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
        // Notifies listeners of property 126 before scheduling the rebind.
        k(126);
        E();
    }

    public PagerItemTableBinding2(e_2 dataBindingComponent, View view, ButtonHolder tableHolder, FiveSlotLayoutBinding slotLayout) {
        super(dataBindingComponent, view, tableHolder, slotLayout);
    }
}
