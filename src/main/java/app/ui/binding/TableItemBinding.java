/*
 * Data binding with no variables and no observed slots: it maps three view ids to slots 1 to 3 and
 * keeps a dirty flag only so that a pending pass can be reported. executeBindings writes nothing
 * to the views; it just clears the flag that invalidateAll sets to 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class TableItemBinding extends PlainBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363236, 1);
        sViewsWithIds.put(2131363835, 2);
        sViewsWithIds.put(2131362166, 3);
    }

    public TableItemBinding(Object bindingComponent, View root, int actionBar) {
        super(bindingComponent, root, actionBar);
    }

    /**
     * No slots are observed, so every change report returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default : {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after a pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
