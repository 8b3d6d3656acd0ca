/*
 * Binds one ClubListItem.ClubItem row: its name and display id go into two text views, and a
 * background drawable chosen by its selected state goes onto the row layout. setRowModel stores
 * the item, sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * recomputes all three values when either bit is set. A null item still gets a full pass: both
 * texts are set to null and the unselected background is used.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;
import io.brivalia.client.ui.lobby.ClubListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class LobbyItemBinding extends TwoTextRowBinding {
    public long dirtyFlags;

    public LobbyItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        TextView nameView,
        TextView displayIdView,
        ConstraintLayout layout
    ) {
        super(bindingComponent, root, nameView, displayIdView, layout);
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubListItem.ClubItem item = this.rowModel;
        String displayId = null;
        Drawable background = null;

        // Here 3 is bit 1 (new row model) OR bit 2 (invalidate all).
        long flagMask = currentDirtyFlags & 3;
        String name = null;
        if (flagMask != 0L) {
            if (item != null) {
                boolean selected = item.isSelected();
                name = item.getName();
                displayId = item.getDisplayId();

                if (flagMask != 0L) {
                    currentDirtyFlags |= selected ? 8L : 4L;
                }

                // Two drawable resources, one for selected rows and one for unselected rows,
                // resolved against the row layout's own context.
                int backgroundRes = selected
                    ? 2131165529
                    : 2131165527;
                background = AppCompatResources.getDrawable(this.rowLayout.getContext(), backgroundRes);
            } else {
                // With no item the row counts as unselected, so the unselected background still
                // replaces whatever the row showed before.
                boolean selected = false;
                if (flagMask != 0L) {
                    currentDirtyFlags |= selected ? 8L : 4L;
                }

                int backgroundRes = selected
                    ? 2131165529
                    : 2131165527;
                background = AppCompatResources.getDrawable(this.rowLayout.getContext(), backgroundRes);
            }
        }

        // Both texts and the background come from the same item snapshot, so they are written
        // together under one check.
        if ((currentDirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, name);
            TextViewBindingAdapter.setText(this.secondText, displayId);
            this.rowLayout.setBackground(background);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which the mask 3 in executeBindings already covers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        return false;
    }

    @Override
    public final void setRowModel(ClubListItem.ClubItem rowModel) {
        this.rowModel = rowModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
}
