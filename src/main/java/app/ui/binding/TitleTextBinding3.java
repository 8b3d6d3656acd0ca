/*
 * Binds a string to the value text of a row inside a FrameLayout root. The constructor maps four
 * views, hands the icon to the base, keeps the value text, tags the root and requests a first full
 * rebind. setText stores the string, sets bit 0x1 and requests a rebind. executeBindings writes
 * the string to the value text when bit 0x1 or 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding3 extends ImageTextBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 0x1 marks new text and bit 0x2 a full rebind. The -1 start value is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags4 = -1L;
    public final TextView valueText;

    public TitleTextBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // Slot 0 is the FrameLayout root and slot 1 the value text. Slots 2 and 3, the title and
        // the icon, are matched through the ids in VIEWS_WITH_IDS.
        final Object[] values = BindingUtils.mapBindings(dataBindingComponent, view, 4, null, TitleTextBinding3.VIEWS_WITH_IDS);
        final AppCompatImageView iconView = (AppCompatImageView)values[3];
        final TextView titleText = (TextView)values[2];
        super(dataBindingComponent, view, iconView);
        ((FrameLayout)values[0]).setTag((Object)null);
        ((View)(this.valueText = (TextView)values[1])).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setText(final String s) {
        this.text = s;
        synchronized (this) {
            this.dirtyFlags4 |= 0x1L;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags4;
        synchronized (this) {
            dirtyFlags4 = this.dirtyFlags4;
            this.dirtyFlags4 = 0L;
        }
        final String text = this.text;
        // Mask 0x3 covers both bits. For example, setText("10") leaves 1, and 1 & 3 = 1, so the
        // value text shows "10".
        if ((dirtyFlags4 & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags4 != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags4 = 2L;
        }
        this.requestRebind();
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363975, 2);
        TitleTextBinding3.VIEWS_WITH_IDS.put(2131362222, 3);
    }
}
