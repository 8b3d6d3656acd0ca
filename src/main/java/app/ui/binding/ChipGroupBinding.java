/*
 * Binding with no bound expressions over LayoutBindingBase. executeBindings only clears
 * dirtyFlags. invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings is true
 * until the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ChipGroupBinding extends LayoutBindingBase  {
    /**
     * Static and public, so every instance shares this one table, which is filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public ChipGroupBinding(Object _bindingComponent, View _root,
        int numBindings) {
        super(_bindingComponent, _root, numBindings);
    }

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int id, Object resource, int localField) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    static {
        // Five view ids paired with the values 1 to 5 in order.
        viewIds.put(2131362346, 1);
        viewIds.put(2131362349, 2);
        viewIds.put(2131362350, 3);
        viewIds.put(2131362351, 4);
        viewIds.put(2131362352, 5);
    }
}
