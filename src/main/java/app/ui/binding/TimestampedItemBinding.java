/*
 * Binds one UIIncomingMessages to two text views: the message body goes to labelView, and its
 * date, formatted by UIIncomingMessages.TIME_FORMAT, goes to valueView. setSelectedItem and
 * invalidateAll mark dirty bits under the lock and request a rebind. executeBindings takes the
 * bits and rewrites both texts when 0x1 or 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import app.chat.message.UIIncomingMessages;

public final class TimestampedItemBinding extends PairTextBinding {

	public long dirtyFlags;

    /**
     * Static table mapping four view ids to indices 3 to 6, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362495, 3);
        VIEW_IDS.put(2131363785, 4);
        VIEW_IDS.put(2131363043, 5);
        VIEW_IDS.put(2131362857, 6);
    }

	@Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public final void setSelectedItem(UIIncomingMessages item) {
        this.selectedItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x47);
        requestRebind();
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

	public TimestampedItemBinding(DataBindingComponent component, View container, TextView primaryText, TextView secondaryText) {
        super(component, container, primaryText, secondaryText);
    }

	@Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UIIncomingMessages message = this.selectedItem;
        String rawText = null;
        String formattedDate = null;
        // A null message leaves both strings null, so both views are cleared rather than keeping
        // old text.
        if ((flags & 0x3L) != 0L && message != null) {
            rawText = message.getMessage();
            Long timestamp = message.getDate();
            // A null date blanks only the timestamp; the message text is still shown.
            if (timestamp != null) {
                long ts = timestamp;
                // The Long is unboxed once and wrapped in a Date as epoch milliseconds.
                formattedDate = UIIncomingMessages.TIME_FORMAT.format(new Date(ts));
            }
        }
        if ((flags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(labelView, rawText); // update message text
            TextViewBindingAdapter.setText(valueView, formattedDate); // update timestamp
        }
    }
}
