/*
 * Binding for a dialog button row with an icon, a button and two texts, none of which carry bound
 * expressions. dirtyFlags5 is its only state. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class DialogButtonBinding extends ButtonRowBinding4 {
    /**
     * Maps five view ids to slots 1 to 5. The static block fills it once.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags5;

    public DialogButtonBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView iconView, final MaterialButton materialButton, final TextView titleText, final TextView valueText) {
        super(dataBindingComponent, view, iconView, materialButton, titleText, valueText);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags5 = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags5 != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags5 = 1L;
        }
        this.requestRebind();
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363975, 1);
        DialogButtonBinding.VIEWS_WITH_IDS.put(2131362222, 2);
        DialogButtonBinding.VIEWS_WITH_IDS.put(2131363969, 3);
        DialogButtonBinding.VIEWS_WITH_IDS.put(2131362847, 4);
        DialogButtonBinding.VIEWS_WITH_IDS.put(2131362273, 5);
    }
}
