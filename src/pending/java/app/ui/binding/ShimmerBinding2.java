package app.ui.binding;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shimmer container with nothing bound; the dirty flag only tracks the first bind.
 */
public final class ShimmerBinding2 extends ContainerBinding
{
    public long dirtyFlags;
    
    public ShimmerBinding2(final t1.e_2 dataBindingComponent, final View view) {
        final Object[] bindings = t1.k_2.A(dataBindingComponent, view, 1, null, null);
        // Zero observed fields are passed to super, so C never gets a callback.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        ((ShimmerLayout)bindings[0]).setTag(null);
        this.K(view);
        this.y();
    }
    
    @Override
    public boolean C(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public void o() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean w() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void y() {
        synchronized (this) {
            // One bit is enough, since o() has nothing to apply.
            this.dirtyFlags = 1L;
        }
        this.E();
    }
}
