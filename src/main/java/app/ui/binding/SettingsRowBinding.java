/*
 * Binding for a row with an icon, two buttons and a label, with no bound variables. invalidateAll
 * sets bit 1 and requests a rebind, and executeBindings only clears the bits without setting
 * anything on a view. Field changes are reported as unhandled, so hasPendingBindings is true only
 * between an invalidation and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class SettingsRowBinding extends ImageButtonsBinding {
    public long pendingFlags;
    /**
     * Maps six view ids to binding slots 1 to 6.
     */
    public static final SparseIntArray viewIndexById;

    @Override
    public final boolean onFieldChange(int field, Object binding, int index) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362222, 1);
        sparseIntArray.put(2131363975, 2);
        sparseIntArray.put(2131363939, 3);
        sparseIntArray.put(2131363197, 4);
        sparseIntArray.put(2131362272, 5);
        sparseIntArray.put(2131362325, 6);
    }

    public SettingsRowBinding(DataBindingComponent parent, View view, AppCompatImageView iconView,
            MaterialButton firstButton, MaterialButton secondButton, TextView label) {
        super(parent, view, iconView, firstButton, secondButton, label);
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
            if (this.pendingFlags != 0L)
                return true;
            return false;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x0000000000000001;
        }
        this.requestRebind();
    }
}
