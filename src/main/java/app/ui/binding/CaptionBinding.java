/*
 * Concrete binding for a title text and close button, with no variables to bind. Its dirty-flag
 * cycle only exists so that hasPendingBindings and invalidateAll work, and executeBindings just
 * clears the flags.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class CaptionBinding extends DialogRowBinding {

    /**
     * Maps two view resource ids to binding-array indices 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363975, 1);
        viewIds.put(2131362238, 2);
    }

    /**
     * Starts at 0 and the constructor does not call invalidateAll(). w() reports nothing pending until invalidateAll()
     * sets 0x1.
     */
    public long dirtyFlags;

    public CaptionBinding(View view, TextView titleText, MaterialButton closeButton, DataBindingComponent bindingComponent) {
        super(view, titleText, closeButton, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int index) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flags makes hasPendingBindings
            // report false again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
