/*
 * Keeps a checked-text row's status text in step with an observed StateFlow slot by way of a bit
 * mask of dirty flags. onFieldChange sets bit 0x1 when slot 0 reports a change, and invalidateAll
 * sets bit 0x4. executeBindings takes the mask and clears it under the instance lock, then applies
 * it to the status view. hasPendingBindings reports whether any bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckedItemBinding2 extends CheckBinding {
    /**
     * Maps two view ids to binding slots 2 and 3. The static block fills it once.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public CheckedItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatCheckedTextView appCompatCheckedTextView, final ConstraintLayout layout) {
        super(dataBindingComponent, view, appCompatCheckedTextView, layout);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final StateFlow<?> stateFlow = (StateFlow<?>)o;
                // Only a change reported with id 0 sets the dirty bit. Any other id returns false
                // and leaves the flags unchanged.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x7 covers every bit this class sets. A full invalidation (4 & 7 = 4) and a flow
        // change (1 & 7 = 1) both reach the updates below.
        final long n = 0x7L & dirtyFlags;
        if (n != 0L) {
            // On each pass where the mask hits, slot 0 is registered again with a null flow and
            // the status text is then set to null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText((AppCompatCheckedTextView)this.status, null);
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

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131362922, 2);
        CheckedItemBinding2.VIEWS_WITH_IDS.put(2131363377, 3);
    }
}
