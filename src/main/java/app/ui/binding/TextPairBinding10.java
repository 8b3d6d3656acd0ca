/*
 * Concrete binding that writes two strings into firstText and secondText. setSubtitle marks bit
 * 0x1, setTitle marks 0x2 and invalidateAll sets 0x4. executeBindings updates firstText for bit
 * 0x2 or 0x4 and secondText for 0x1 or 0x4.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class TextPairBinding10 extends TwoTextViewBinding {
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(@Nullable final String subtitle) {
        // The value goes into the subtitle field, which executeBindings writes to firstText;
        // property id 82 is then notified and a rebind requested.
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        // For example, after setSubtitle alone the flags are 0x1, so n is 0 and only secondText
        // changes. After invalidateAll they are 0x4, and both texts are rewritten.
        final long n = dirtyFlags & 0x6L;
        final long n2 = dirtyFlags & 0x5L;
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.firstText, subtitle);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.secondText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 makes the next pass rewrite both text views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public TextPairBinding10(
        final DataBindingComponent bindingComponent, final View root, final AppCompatTextView firstText, final AppCompatTextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }
}
