/*
 * Binds a HostFragmentViewModel to a screen with a ComposeView, a ViewPager2 and an included error
 * overlay binding. The view model's isDisconnected LiveData is registered under local field 0, so
 * its changes come back through onFieldChange and set dirty bit 1. setViewModel sets bit 2 and
 * invalidateAll sets bit 4. executeBindings handles any of these bits by reading the LiveData,
 * making the compose view clickable only while not disconnected, and passing the disconnected
 * state for the overlay root to ViewExtensions. Lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to the included overlay.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.host.HostFragmentViewModel;
import app.poker.ui.ViewExtensions;

public final class NetworkErrorBinding extends ComposeViewPagerBinding {

    /**
     * Four slots. The static block registers the overlay include at slot 2, inside the root at
     * index 0.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(4);
    public static final SparseIntArray SPARSE_IDS;
    /**
     * All bits set until invalidateAll() narrows them to the initial bind.
     */
    public long mDirtyFlags = -1L;
    public final PlainViewBinding errorOverlay;

    public NetworkErrorBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Index 1 is the compose view, index 2 the included overlay binding and index 3 the pager;
        // SPARSE_IDS supplies index 3.
        final Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 4, NetworkErrorBinding.INCLUDES, NetworkErrorBinding.SPARSE_IDS);
        super(dataBindingComponent, view, (ComposeView) bindings[1], (ViewPager2) bindings[3]);
        composeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorOverlay = (PlainViewBinding) bindings[2];
        // Only a non-null overlay is registered as contained, but the other methods use
        // errorOverlay directly, so the layout must include it.
        if (errorOverlay != null) {
            this.setContainedBinding(errorOverlay);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the isDisconnected LiveData registered in executeBindings, is
        // observed here.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData isDisconnected = (androidx.lifecycle.LiveData) object;
        // Only fieldId 0 sets bit 1; any other id returns false without marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable final HostFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HostFragmentViewModel viewModel = this.viewModel;
        boolean clickable = false;
        // The mask 7 covers the LiveData bit 1, the setViewModel bit 2 and the invalidateAll bit
        // 4.
        final long viewModelDirty = dirtyFlags & 0x7L;
        boolean disconnected;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.LiveData<Boolean> isDisconnected;
            if (viewModel != null) {
                isDisconnected = viewModel.isDisconnected();
            }
            else {
                isDisconnected = null;
            }
            // Registers the current LiveData, or null when there is no view model, under local
            // field 0, the id that onFieldChange checks.
            this.updateLiveDataRegistration(0, isDisconnected);
            disconnected = BindingUtils.safeUnbox(isDisconnected != null ? isDisconnected.getValue() : null);
            // The pager stays clickable only while connected.
            clickable = !disconnected;
        }
        else {
            disconnected = false;
        }
        // After invalidateAll the flags are 4, and 4 & 7 is nonzero. The first pass therefore sets
        // clickability and overlay visibility even without a view model.
        if (viewModelDirty != 0L) {
            composeView.setClickable(clickable);
            ViewExtensions.setVisibilityAfterDetach(errorOverlay.getRoot(), disconnected);
        }
        // Runs after the writes above, so the overlay's own pending bindings are applied in the
        // same pass.
        executeBindingsOn(errorOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending for this binding too.
        if (errorOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The overlay is invalidated as well, so its next pass rewrites all of its views.
        errorOverlay.invalidateAll();
        requestRebind();
    }

    static {
        // Include index 0 places the overlay in the root view at slot 2, using the given layout
        // id.
        INCLUDES.setIncludes(0, new String[] { "layout_network_error_overlay" }, new int[] { 2 }, new int[] { 2131558669 });
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(2131363076, 3);
    }
}
