package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

/**
 * Fills the label from a format string with text as its argument. Dirty bits: 0x2 means the text
 * changed and 0x4 means the initial bind.
 */
public final class LabelBinding extends ButtonsBindingBase {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    /**
     * Starts at 0 and the constructor does not call y(). Nothing is bound until setText or y runs.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131363339, 2);
        viewIds.put(2131362222, 3);
        viewIds.put(2131362280, 4);
        viewIds.put(2131362268, 5);
    }

    public LabelBinding(t1.e_2 component, View view, AppCompatImageView image, MaterialButton firstButton,
            MaterialButton secondButton, TextView label) {
        super(component, view, image, firstButton, secondButton, label);
    }

    @Override
    public final boolean w() {
        synchronized ((Object) this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean C(int localFieldId, int index, Object state) {
        return false;
    }

    @Override
    public final void setText(String text) {
        // A null text is stored as is. The formatting step in o still runs with it.
        this.text = text;
        synchronized ((Object) this) {
            dirtyFlags |= 0x2L;
        }
        k(82);
        E();
    }

    @Override
    public final void o() {
        long dirty;
        synchronized ((Object) this) {
            dirty = dirtyFlags;
            // The snapshot is cleared under the lock, so bits set during the rebind are kept for
            // the next pass.
            dirtyFlags = 0L;
        }
        java.lang.String localText = this.text;
        java.lang.String fileSizeString = null;
        if ((dirty & 0x6L) != 0L) {
            // The text is the single format argument. For example, text "12 MB" fills the
            // resource's placeholder with "12 MB".
            fileSizeString = label.getResources().getString(2132017381, localText);
        }
        if ((dirty & 0x6L) != 0L) {
            u1.f_2.b(label, fileSizeString);
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        E();
    }
}
