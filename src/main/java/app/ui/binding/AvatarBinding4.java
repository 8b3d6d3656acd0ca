/*
 * Binding for an avatar layout with no bound variables. invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings only clears the bits without setting anything on a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class AvatarBinding4 extends AvatarBinding2 {
    public long pendingFlags;
    public static final SparseIntArray viewIndexById;

    /**
     * No flows or observables are registered, so every field change is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Maps three view ids to binding slots 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131363939, 2);
        sparseIntArray.put(2131363975, 1);
        sparseIntArray.put(2131362222, 3);
    }

    public AvatarBinding4(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, appCompatImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }
}
