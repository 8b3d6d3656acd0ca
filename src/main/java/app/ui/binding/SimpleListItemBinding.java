/*
 * Binding for a two-view list item with no variables; it maps two view ids and only tracks dirty
 * state. Unlike the other bindings here, its constructor takes the binding component as a plain
 * Object and neither clears tags nor calls invalidateAll, so mDirtyFlags starts at 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleListItemBinding extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot index, 1 and 2.
        SimpleListItemBinding.sViewsWithIds.put(16908294, 1);
        SimpleListItemBinding.sViewsWithIds.put(16908308, 2);
    }

    public SimpleListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }
}
