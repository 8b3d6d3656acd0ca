package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Title and close button with no bound expressions, so o only clears the dirty bits.
 */
public final class CaptionBinding extends CaptionBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363975, 1);
        viewIds.put(2131362238, 2);
    }

    /**
     * Starts at 0 and the constructor does not call y(). w() reports nothing pending until y()
     * sets 0x1.
     */
    public long dirtyFlags;

    public CaptionBinding(View view, TextView titleText, MaterialButton closeButton, t1.e_2 bindingComponent) {
        super(view, titleText, closeButton, bindingComponent);
    }

    @Override
    public final boolean C(int localFieldId, int index, Object state) {
        // No observed fields, so this is always false.
        return false;
    }

    @Override
    public final void o() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        E();
    }

}
