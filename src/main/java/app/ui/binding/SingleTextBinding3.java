/*
 * Concrete binding around a single title view with no bound variables; invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears that bit, so the view's text is
 * not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding3 extends TitleBinding {
    
    public long mDirtyFlags;

    public SingleTextBinding3(DataBindingComponent bindingComponent, View rootView, TextView titleView) {
        super(bindingComponent, rootView, titleView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
