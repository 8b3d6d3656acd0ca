/*
 * Binds the text field to one text view. setText stores the string, sets bit 1 and requests a
 * rebind, and executeBindings copies the string to the view when bit 1 or bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends TextFieldBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363981, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long changes;
        String str;
        synchronized (this) {
            changes = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The text is read after the flags are cleared. If setText runs in between, it sets bit 1
        // again and the next pass applies the newer string.
        str = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll. For example, changes = 2
        // still pushes the current text, even when that text is null.
        if ((changes & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, which mask 3 in executeBindings includes.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The flags start at 0, so the view stays untouched until setText or invalidateAll runs.
     */
    public TitleTextBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, appCompatTextView);
    }
}
