/*
 * Binding for a title and content pair of text views that writes null text to both views on a full
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PairTextBinding2 extends TextPairBinding {
    /**
     * invalidateAll sets bit 0x4. No method in this class sets bits 0x1 or 0x2.
     */
    public long dirtyFlags;

    public PairTextBinding2(final DataBindingComponent component, final View view, final TextView titleView, final TextView contentView) {
        super(component, view, titleView, contentView);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both masks include bit 0x4. After invalidateAll, 4 & 6 = 4 and 4 & 5 = 4, so the title
        // and the content text are both set to null.
        final long n = 0x5L & dirtyFlags;
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText((TextView)this.contentView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
