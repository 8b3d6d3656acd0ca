/*
 * Concrete binding that fills a label TextView from a format string resource, using the text
 * variable as the argument; ButtonsBindingBase holds the image and two buttons. setText sets bit
 * 0x2 and invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the lock, then reformats the label only if either bit
 * is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public final class LabelBinding extends ButtonsBindingBase {

    /**
     * Maps four view resource ids to binding-array indices 2 to 5.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    /**
     * Starts at 0 and the constructor does not call invalidateAll(). Nothing is bound until setText or y runs.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131363339, 2);
        viewIds.put(2131362222, 3);
        viewIds.put(2131362280, 4);
        viewIds.put(2131362268, 5);
    }

    public LabelBinding(DataBindingComponent component, View view, AppCompatImageView image, MaterialButton firstButton,
            MaterialButton secondButton, TextView label) {
        super(component, view, image, firstButton, secondButton, label);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ((Object) this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int index) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized ((Object) this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized ((Object) this) {
            // The snapshot and clear happen under the same lock, so a setText that arrives during
            // binding leaves its bit for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        java.lang.String localText = this.text;
        java.lang.String fileSizeString = null;
        if ((dirty & 0x6L) != 0L) {
            // For example, if text is "12 MB" it is passed as the single format argument, and the
            // label shows the resource pattern with that value substituted.
            fileSizeString = label.getResources().getString(2132017381, localText);
        }
        if ((dirty & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, fileSizeString);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
