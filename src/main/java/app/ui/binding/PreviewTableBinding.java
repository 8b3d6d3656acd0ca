/*
 * Binds a table list item through two included layouts: it passes its ListItemTableViewModel to
 * both child bindings and runs their bindings from its own pass. Bit 4 marks a new model, bit 8 a
 * full invalidation, and bits 1 and 2 a change reported by the child at registration id 0 or 1;
 * executeBindings reads only bits 4 and 8, while the others just force a pass that re-runs the
 * children.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import io.brivalia.client.R;
import app.lobby3.ListItemTableViewModel;

public final class PreviewTableBinding
            extends ContentBinding {

    /**
     * Three binding slots: the root at slot 0 holds two includes, pager_item_table_common at slot
     * 1 and preview_table_4 at slot 2.
     */
    public static final BindingUtils.IncludedLayouts includedLayouts = new BindingUtils.IncludedLayouts(3);

    static {
        includedLayouts.setIncludes(0, new String[]{"pager_item_table_common", "preview_table_4"}, new int[]{1, 2}, new int[]{R.layout.pager_item_table_common, R.layout.preview_table_4});
    }

    public long dirtyFlags;

    public PreviewTableBinding(DataBindingComponent dataBindingComponent, View view, PlayerCardBinding3 buttonHolder, ActionPanelBinding2 footerHolder) {
        super(dataBindingComponent, view, buttonHolder, footerHolder);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Id 0 is the PlayerCardBinding3 child and id 1 the ActionPanelBinding2 child; for both,
        // only field id 0 marks a bit.
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            ActionPanelBinding2 footerHolder = (ActionPanelBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        PlayerCardBinding3 buttonHolder = (PlayerCardBinding3) obj;
        return onChangeViewModel(i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Children get the same owner, so anything they observe follows this item's lifecycle.
        this.primaryChild.setLifecycleOwner(owner);
        this.secondaryChild.setLifecycleOwner(owner);
    }

    @Override
    public final void setModel(ListItemTableViewModel listItemTableViewModel) {
        this.model = listItemTableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItemTableViewModel viewModel = this.model;
        // 12 = 8 | 4: a full invalidation or a new model.
        if ((j & 12) != 0) {
            this.primaryChild.setViewModel(viewModel);
            this.secondaryChild.setViewModel(viewModel);
        }
        // Runs both children on every pass, so a pass triggered only by bit 1 or 2 still reaches
        // them.
        executeBindingsOn(this.primaryChild);
        executeBindingsOn(this.secondaryChild);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has work.
        if (this.primaryChild.hasPendingBindings()) return true;
        return this.secondaryChild.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Invalidating the children as well makes their next pass a full one too.
        this.primaryChild.invalidateAll();
        this.secondaryChild.invalidateAll();
        requestRebind();
    }
}
