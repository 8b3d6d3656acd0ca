/*
 * Concrete binding that shows an int and a string in two text views. Each setter stores its value,
 * sets its own dirty bit (0x1 string, 0x2 int) and requests a rebind. invalidateAll sets 0x4,
 * which both masks in executeBindings include, so a full invalidate refreshes both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairBinding11 extends TextValueBinding2 {
    public long mDirtyFlags;
    public final TextView valueText;
    public final TextView labelText;

    public TextPairBinding11(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TextPairBinding11(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // -1 is overwritten with 4 by invalidateAll at the end of the constructor, which gives the
        // first full bind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setStringValue(final String stringValue) {
        this.stringValue = stringValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setIntValue(final int intValue) {
        this.intValue = intValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String stringValue = this.stringValue;
        final int intValue = this.intValue;
        final long n = mDirtyFlags & 0x5L;
        // The masks 0x5 and 0x6 decide which view updates. For example, setIntValue(42) alone
        // leaves flags at 0x2, so only valueText becomes "42" and labelText is untouched.
        final long n2 = mDirtyFlags & 0x6L;
        String string = null;
        if (n2 != 0x0L) {
            // The int is converted only when its view is about to be written.
            string = Integer.toString(intValue);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, string);
        }
        if (n != 0x0L) {
            // A null stringValue is passed straight to the text view.
            TextViewBindingAdapter.setText(this.labelText, stringValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
