/*
 * Holds fourteen id-located views and no bound values or observed fields. The dirty bits only
 * track whether a requested rebind has run yet, so hasPendingBindings is true from invalidation
 * until executeBindings zeroes them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no variables: invalidateAll() sets bit 1 and o() simply clears it.
 */
public final class ToolbarBinding extends AbstractFrameBinding
{
    /**
     * Maps fourteen view ids to binding slots 1 through 14, in insertion order.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131363192, 1);
        ToolbarBinding.viewIds.put(2131362346, 2);
        ToolbarBinding.viewIds.put(2131362349, 3);
        ToolbarBinding.viewIds.put(2131362350, 4);
        ToolbarBinding.viewIds.put(2131362351, 5);
        ToolbarBinding.viewIds.put(2131362352, 6);
        ToolbarBinding.viewIds.put(2131362353, 7);
        ToolbarBinding.viewIds.put(2131362473, 8);
        ToolbarBinding.viewIds.put(2131362354, 9);
        ToolbarBinding.viewIds.put(2131362355, 10);
        ToolbarBinding.viewIds.put(2131362356, 11);
        ToolbarBinding.viewIds.put(2131362347, 12);
        ToolbarBinding.viewIds.put(2131362348, 13);
        ToolbarBinding.viewIds.put(2131363689, 14);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed here, so no field change is ever accepted.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Arguments pass unchanged to AbstractFrameBinding; unlike the other concrete bindings in this
     * package, this constructor neither maps views nor calls invalidateAll.
     */
    public ToolbarBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
