/*
 * Binding with no variables: executeBindings only clears the dirty bits, so the cycle does nothing
 * except track whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleViewBinding2 extends BaseBinding9 {

	public long dirtyFlags;

    /**
     * Maps one view id to index 1; the static initializer fills it once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362669, 1);
    }

	public SimpleViewBinding2(Object bindingComponent, View root, int source) {
        super(bindingComponent, root, source);
    }

	@Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

	@Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L; // reset dirty flags
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
