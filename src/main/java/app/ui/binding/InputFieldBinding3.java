/*
 * Binds an input field row whose title text is built from a format string resource and the current
 * label. setLabel stores the label, sets bit 0x2 and requests a rebind; invalidateAll sets bit
 * 0x4. executeBindings takes and clears the mask under the lock. When either bit is set, it
 * formats the resource with the label and writes the result to the title view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InputFieldBinding3 extends ActionRowBinding3 {
    /**
     * Maps seven view ids to slots 2 to 8. The static block fills it once.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public InputFieldBinding3(final DataBindingComponent component, final View view, final AppCompatImageView iconView, final MaterialButton closeButton, final TextView title, final EditText extraView) {
        super(component, view, iconView, closeButton, title, extraView);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setLabel(final String s) {
        this.label = s;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a change made during a pass is kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Listeners are notified of the property change before the rebind is requested.
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String label = this.label;
        String string = null;
        // Mask 0x6 joins the label bit 0x2 and the full rebind bit 0x4. For example, setLabel
        // alone leaves 0x2, and 0x2 & 0x6 = 2, so the title is rebuilt.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Resources.getString formats the string resource with the label as its single
            // argument.
            string = this.title.getResources().getString(2132018534, (Object[])new Object[] { label });
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, string);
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
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131362222, 2);
        InputFieldBinding3.VIEWS_WITH_IDS.put(2131362503, 3);
        InputFieldBinding3.VIEWS_WITH_IDS.put(2131363688, 4);
        InputFieldBinding3.VIEWS_WITH_IDS.put(2131363425, 5);
        InputFieldBinding3.VIEWS_WITH_IDS.put(2131363963, 6);
        InputFieldBinding3.VIEWS_WITH_IDS.put(2131363585, 7);
        InputFieldBinding3.VIEWS_WITH_IDS.put(2131362294, 8);
    }
}
