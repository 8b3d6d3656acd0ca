package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

/**
 * Shows labelOne only when selected is true; a null selected counts as false.
 */
public final class SwitchRowBinding2 extends StatusRowBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static  {
        VIEW_ID_MAP.put(2131363975, 2);
        VIEW_ID_MAP.put(2131363939, 3);
        VIEW_ID_MAP.put(2131362222, 4);
    }

    // dirty flags: 0x1 selected, 0x2 all
    public long dirtyFlags;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView iconOne, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(bindingComponent, root, iconOne, labelOne, labelTwo, labelThree);
    }

    /**
     * It observes nothing, so there is never a field change to report.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Boolean Selected = this.mSelected;
        // Mask 0x3 covers both the selected bit and the all bit, so invalidateAll also applies the
        // visibility.
        long selectedChanged = dirtyFlags & 0x3L;
        boolean JavaLangBooleanFalse = selectedChanged != 0L ? BindingUtils.safeUnbox(Selected) : false;
        if (selectedChanged != 0L) {
            ViewExtensions.setVisibleIf(this.labelOne, JavaLangBooleanFalse);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with the all bit; the mask in executeBindings still includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
