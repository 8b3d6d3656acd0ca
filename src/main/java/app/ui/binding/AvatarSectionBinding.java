/*
 * Binds an AvatarSection model to a collapsible section. setListModel stores the model and sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings turns either bit into visibility for
 * the list and an overlay, plus the section's title text. Only dirtyFlags is guarded by
 * synchronizing on this; the model is read outside the lock. Nothing inside the model is observed,
 * so a change to its fields shows only after setListModel or invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;
import avatar.AvatarSection;
import io.brivalia.client.ui.personaldata.AvatarSectionType;

public final class AvatarSectionBinding extends ListBindingBase2 {
    /**
     * Maps view ids that carry no binding tag to slots 4 and 5 of the six-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363488, 4);
        sViewsWithIds.put(2131362692, 5);
    }

    public AvatarSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AvatarSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (RecyclerView) bindings[3], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[1]);
        // Every bit is set at first, but invalidateAll at the end of the constructor overwrites
        // the flags with 2, so the first pass sees only the invalidate bit.
        this.dirtyFlags = -1L;
        this.overlayView.setTag(null);
        this.listView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setListModel(AvatarSection listModel) {
        this.viewModel = listModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(106);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AvatarSection model = this.viewModel;
        // Bits 4 and 8 are added only to this local copy to record collapsed or expanded, and they
        // never reach the field.
        long value = 3L & dirtyFlags;
        boolean expanded = false;
        String title = null;
        if (value != 0L) {
            if (model != null) {
                expanded = model.isExpanded();
                title = model.getTitle();
            }

            if (value != 0L) {
                if (expanded) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Bit 8 is only set while the section is expanded
        boolean visibleCollapsible = (8L & dirtyFlags) != 0L && (model != null ? model.getType() : null) != AvatarSectionType.SHOW_HIDE;
        boolean visibleCollapse = false;
        long itemDirty = dirtyFlags & 3L;
        // With a null model, expanded stays false, so the list and the overlay are hidden and the
        // title text is set to null. Example: an expanded section of type SHOW_HIDE shows the list
        // but hides the overlay.
        if (itemDirty != 0L && expanded) {
            visibleCollapse = visibleCollapsible;
        }

        if (itemDirty != 0L) {
            ViewExtensions.setVisibleIf(this.overlayView, visibleCollapse);
            ViewExtensions.setVisibleIf(this.listView, expanded);
            TextViewBindingAdapter.setText(this.emptyText, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class registers an observable, so no field change can make it dirty.
        return false;
    }
}
