/*
 * Concrete binding that puts a QuickChatPreset's text into titleView. setViewModel sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings copies and clears the flags and updates the text
 * only when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.message.QuickChatPreset;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.R;

public final class ShortTextBinding extends LayoutTextBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 2 and 3 hold the bottom divider and the icon view, which receive no bound values.
        SPARSE_VIEW_IDS.put(R.id.divider_bottom, 2);
        ShortTextBinding.SPARSE_VIEW_IDS.put(R.id.textView_quick_chat_icon, 3);
    }

    public ShortTextBinding(final View root, final TextView titleView, final ConstraintLayout root1, final DataBindingComponent dataBindingComponent) {
        super(root, titleView, root1, dataBindingComponent);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final QuickChatPreset viewModel) {
        // Writes the field, sets bit 0x1 under the lock, notifies property id 71 and schedules a
        // rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        final QuickChatPreset viewModel;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        long n2 = mDirtyFlags & 0x3L;
        String text = null;
        if (n2 != 0L) {
            // A null model leaves text null, and that null is passed to setText for the title.
            if (viewModel != null) {
                text = viewModel.text;
            }
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(titleView, text);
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
            // Replacing the flags with 0x2 forces the next pass to reread the model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
