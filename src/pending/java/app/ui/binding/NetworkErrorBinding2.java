/*
 * Wraps an included network-error layout inside a ConstraintLayout root and drives it as a child
 * binding. The static table registers that include, the public constructor maps a two-slot
 * bindings array from the root, and the private constructor stores the child and calls
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and executing bindings all pass
 * through to the child, so the two rebind together; on a full invalidation the child is also set
 * enabled.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public final class NetworkErrorBinding2 extends NetworkErrorScreenBinding {

    public static final BindingUtils.IncludedLayouts clickIds;

    static {
        clickIds = new BindingUtils.IncludedLayouts(2);
        // Declares that the element at index 0 holds the include layout_network_error_new, bound
        // into slot 1 of the array that mapBindings returns.
        clickIds.setIncludes(0, new String[]{"layout_network_error_new"}, new int[] {1}, new int[] {R.layout.layout_network_error_new});
    }

    public final NetworkErrorBinding networkErrorLayout;

    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public NetworkErrorBinding2(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, clickIds, null)
        );
    }

    private NetworkErrorBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.networkErrorLayout = (NetworkErrorBinding)bindings[1];
        if (networkErrorLayout != null)
            setContainedBinding(this.networkErrorLayout);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the child alone makes this binding pending too.
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localRowId, final Object obj, final int rowId) {
        switch (localRowId) {
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            networkErrorLayout.setEnabled(Boolean.TRUE);
        }
        // Runs on every rebind, not only when bit 1 is set, so the child's own pending changes are
        // flushed together with the parent's.
        networkErrorLayout.executePendingBindings();
    }
}
