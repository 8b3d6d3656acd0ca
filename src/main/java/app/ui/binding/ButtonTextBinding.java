/*
 * Binds one label string into the mMessage text view, and shows a string resource instead when the
 * label is null. setLabel and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and writes the text only when
 * bit 0x1 or 0x2 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.R;

public final class ButtonTextBinding extends ButtonPairBinding4 {

    /**
     * Maps view ids to their slots in the bindings array; the three ids take slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ButtonTextBinding.sViewsWithIds.put((int) R.id.optionsTitle, 2);
        ButtonTextBinding.sViewsWithIds.put((int) R.id.closeActionButton, 3);
        ButtonTextBinding.sViewsWithIds.put((int) R.id.clearAll, 4);
    }

    /**
     * No observable field is tracked, so a change reported for any slot never marks this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The label is stored before the dirty bit is raised, so the pass that sees the bit reads the
     * new value.
     */
    @Override
    public final void setLabel(final String label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(111);
        this.requestRebind();
    }

    /**
     * Example: after setLabel(null) the snapshot is 0x1, and 0x1 & 0x3 is nonzero. Since the label
     * is null, the resource string is written. With no bit set, the view is left untouched.
     */
    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mLabel;
        boolean labelIsNull = false;
        final long labelFlags = n & 0x3L;
        if (labelFlags != 0x0L) {
            if (text == null) {
                labelIsNull = true;
            }
            if (labelFlags != 0x0L) {
                n |= labelIsNull ? 0x8L : 0x4L;
            }
        }
        final long textFlags = n & 0x3L;
        if (textFlags != 0x0L) {
            // Without a label the default text is shown
            if (labelIsNull) {
                text = this.mMessage.getResources().getString(2132018343);
            }
        } else {
            text = null;
        }
        if (textFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.mMessage, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x2 also lies inside the 0x3 mask, so the next pass rewrites the text from the current
     * label.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public ButtonTextBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton deleteButton, final MaterialButton minusStep, final TextView cloudBackupDate) {
        super(dataBindingComponent, view, deleteButton, minusStep, cloudBackupDate);
    }
}
