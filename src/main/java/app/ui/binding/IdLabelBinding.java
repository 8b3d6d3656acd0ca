/*
 * Shows the club subtitle of a MelvaRioLeagueViewModel item in labelView. setItem stores the item
 * and sets bit 0x2, invalidateAll sets 0x4, and a new value from the registered getClubSubtitle
 * flow sets 0x1 through local id 0. Any of the three makes executeBindings rebuild the label text.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.melvario.league.MelvaRioLeagueViewModel;

/**
 * Label showing an "ID: #" prefix for a MelvaRioLeagueViewModel item.
 */
public final class IdLabelBinding
    extends ItemLabelBinding {

    /**
     * Maps one view id to binding slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    /**
     * Set through setItem, which also flags the change; assigning this field directly does not
     * request a rebind.
     */
    public MelvaRioLeagueViewModel item;

    static {
        sViewsWithIds.put(2131362802, 2);
    }

    public IdLabelBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        final AppCompatTextView labelView) {
        super(bindingComponent, root, labelView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags =
                mDirtyFlags;

            mDirtyFlags =
                0L;
        }

        String text = null;
        MelvaRioLeagueViewModel item = this.item;

        // 0x7 covers all three bits, so any change rebuilds the text.
        long itemFlags = dirtyFlags & 0x7L;

        if (itemFlags != 0L) {
            // Registering again on each pass moves local id 0 to the current item's flow; a null
            // item registers null. A subtitle value of "1024" yields the label "ID: #1024".
            kotlinx.coroutines.flow.StateFlow<String> idFlow = item != null ? item.getClubSubtitle() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, idFlow);

            // Appending a null String writes the text "null", so without an ID the label reads "ID: #null".
            text =
                new StringBuilder("ID: #").append(idFlow != null ? idFlow.getValue() : null).toString();
        }

        if (itemFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                labelView,
                text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags =
                0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        // Only local id 0 (the subtitle flow) with field id 0 counts; anything else returns false
        // and leaves the flags unchanged.
        if (mLocalFieldId != 0) {
            return false;
        }

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x1L;
        }

        return true;
    }

    /**
     * Stores the item, marks bit 0x2 dirty and schedules a rebind.
     */
    @Override
    public final void setItem(
        @Nullable final MelvaRioLeagueViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |=
                0x2L;
        }

        notifyPropertyChanged(126);

        requestRebind();
    }
}
