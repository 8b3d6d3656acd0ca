/*
 * Fills a single label view with a formatted count taken from a header club item. setItem and
 * invalidateAll record work as bits in dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, then formats the string
 * and writes it to the label.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.melvario.league.ClubListItem;

public final class AmountBinding2 extends LabelBinding3 {

    /**
     * Pending-work bits: 1 means a new item was set, 2 means a full invalidation, and zero means
     * the label already matches the current item.
     */
    public long dirtyFlags;

    public AmountBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatTextView labelView) {
        super(
                bindingComponent,
                root,
                labelView
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localRowId, final Object obj, final int rowId) {
        switch (localRowId) {
            default:
                return false;
        }
    }

    @Override
    public void setItem(
            final ClubListItem.HeaderClub item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClubListItem.HeaderClub item = this.item;

        short count = 0;
        // Mask 3 covers both bits, so either setItem or invalidateAll leads to the same text
        // refresh.
        long flows = dirtyFlags & 3L;

        String text = null;
        if (flows != 0L) {

            // A null item still refreshes the label, formatted with a count of 0.
            if (item != null) {
                count = (item.getCount());
            }

            text = (this.labelView.getResources()).getString(2132017440, count);
        }
        if (flows != 0L) {
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }
}
