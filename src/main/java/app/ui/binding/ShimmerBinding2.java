/*
 * Binding for a layout whose only mapped view is a ShimmerLayout root, with no bound values or
 * observed fields. Invalidation sets one dirty bit and requests a rebind; executeBindings has
 * nothing to apply and only clears the bits, so hasPendingBindings is true just between the two.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding2 extends ContainerBinding
{
    public long dirtyFlags;
    
    public ShimmerBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        final Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 1, null, null);
        super(dataBindingComponent, view, 0);
        // All bits start set; invalidateAll at the end of the constructor replaces them with 1.
        this.dirtyFlags = -1L;
        ((ShimmerLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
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
}
