/*
 * Binding that shows one string in an AppCompatTextView. setText stores the value, sets bit 0x1,
 * notifies property id 114 and requests a rebind. executeBindings then pushes the stored text to
 * the label whenever that bit or the full invalidation bit 0x2 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class TextViewBinding extends TextValueBinding  {
    public long dirtyFlags;

    public TextViewBinding(DataBindingComponent bindingComponent, View root,
            AppCompatTextView label) {
        super(bindingComponent, root, label);
    }

    @Override
    public final void setText(String text) {
        // The field is written before the bit is set, so the rebind sees the new text.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object resource, int localField) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock keeps a setText that arrives mid-pass from losing
        // its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textLocal = text;

        // Mask 0x3 covers both bits. Example: after setText("A") the flags are 0x1, so the label
        // gets "A". After invalidateAll the flags are 0x2, so the current text is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, textLocal);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
