/*
 * Concrete binding around an ErrorAwareEditText that has no bound expressions. Invalidating marks
 * one dirty bit and requests a rebind, and executeBindings only clears the flags without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.brivalia.client.R;
import io.brivalia.client.ui.widget.ErrorAwareEditText;

public final class ErrorEditTextBinding extends EditTextBinding {
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIdsMap.put(R.id.edit_text, 1);
        sIdsMap.put(R.id.input, 2);
    }

    public ErrorEditTextBinding(DataBindingComponent dataBindingComponent, View view, ErrorAwareEditText errorAwareEditText) {
        super(dataBindingComponent, view, errorAwareEditText);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole job. Without it, hasPendingBindings
        // would keep reporting true after each invalidation.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
