/*
 * Binding over an icon and a button from IconButtonBinding with no bound data: onFieldChange never
 * reports a change and executeBindings only clears dirtyFlags, so the views keep what the layout
 * gives them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

public final class SimpleActionBinding extends IconButtonBinding {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Starts at 0 and the constructor calls nothing, so hasPendingBindings is false until
     * invalidateAll sets it to 1; the next executeBindings clears it again.
     */
    public long dirtyFlags;

    static {
        SimpleActionBinding.idToIndex.put(2131362222, 1);
        SimpleActionBinding.idToIndex.put(2131363975, 2);
        SimpleActionBinding.idToIndex.put(2131363939, 3);
        SimpleActionBinding.idToIndex.put(2131362497, 4);
    }

    public SimpleActionBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatImageView appCompatImageView, final Button button) {
        super(bindingComponent, view, appCompatImageView, button);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every slot, so no observed field ever schedules a rebind here.
        return false;
    }
}
