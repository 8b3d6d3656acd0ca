/*
 * Binds a UIIncomingMessages item onto an avatar image and three text views: name, message text
 * and a formatted time. setAvatarModel stores the item and sets bit 1, and invalidateAll sets bit
 * 2. executeBindings reads the item only when either bit is set, then writes all four views
 * together. A null item still reaches the views as nulls, so they are cleared instead of keeping
 * the previous item's values.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Date;

import androidx.databinding.DataBindingComponent;
import app.chat.message.UIIncomingMessages;
import app.poker.ui.ViewExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionItemBinding extends ShapeImageBinding {

    /**
     * Static table from four view ids to indexes 5 to 8, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.contentContainer, 5);
        VIEW_ID_TO_INDEX.put(R.id.topBar, 6);
        VIEW_ID_TO_INDEX.put(R.id.progressView, 7);
        VIEW_ID_TO_INDEX.put(R.id.positionsBar, 8);
    }

    public long dirtyFlags;

    public TransactionItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        ShapeableImageView imageView,
        TextView nameView,
        TextView messageView,
        TextView dateView
    ) {
        super(bindingComponent, root, imageView, nameView, messageView, dateView);
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UIIncomingMessages message = this.avatarModel;
        String name = null;
        String time = null;
        String messageText = null;
        String avatarUrl = null;

        // Here 3 is bit 1 (setAvatarModel) OR bit 2 (invalidateAll).
        long mask = currentDirtyFlags & 3;
        if (mask != 0 && message != null) {
            avatarUrl = message.getAvatar();
            name = message.getName();
            messageText = message.getMessage();
            // The date is boxed milliseconds since the epoch, and only a non-null value is
            // formatted, so an item without a date leaves the time text empty.
            Long date = message.getDate();
            if (date != null) {
                // The formatter is a static field of UIIncomingMessages, shared by every item.
                time = UIIncomingMessages.TIME_FORMAT.format(new Date(date));
            }
        }

        if (mask != 0L) {
            // The avatar URL goes to loadImage with every other option null or false; a null URL
            // is passed through as it is.
            ViewExtensions.loadImage(this.avatarImage, avatarUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.messageText, messageText);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which is enough to pass the mask 3 check.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        return false;
    }

    @Override
    public final void setAvatarModel(UIIncomingMessages avatarModel) {
        this.avatarModel = avatarModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
}
