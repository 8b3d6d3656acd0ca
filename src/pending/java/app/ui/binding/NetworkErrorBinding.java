package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.host.HostFragmentViewModel;
import app.poker.ui.ViewExtensions;

/**
 * Host screen binding that blocks the compose view and shows an error overlay while disconnected.
 */
public final class NetworkErrorBinding extends ComposeViewPagerBinding {

    public static final t1.k_2.d_2 INCLUDES = new t1.k_2.d_2(4);
    public static final SparseIntArray SPARSE_IDS;
    /**
     * All bits set until y() narrows them to the initial bind.
     */
    public long mDirtyFlags = -1L;
    public final PlainViewBinding errorOverlay;

    public NetworkErrorBinding(@Nullable final t1.e_2 dataBindingComponent, @NonNull final View view) {
        // Slot 1 is the compose view, 2 the included overlay and 3 the pager found through
        // SPARSE_IDS.
        final Object[] bindings = t1.k_2.A(dataBindingComponent, view, 4, NetworkErrorBinding.INCLUDES, NetworkErrorBinding.SPARSE_IDS);
        super(dataBindingComponent, view, (ComposeView) bindings[1], (ViewPager2) bindings[3]);
        composeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorOverlay = (PlainViewBinding) bindings[2];
        if (errorOverlay != null) {
            errorOverlay.K = this;
        }
        K(view);
        y();
    }

    @Override
    public final boolean C(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Only local id 0, the disconnected live data registered in o(), is observed.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.C_2 isDisconnected = (androidx.lifecycle.C_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void I(final androidx.lifecycle.y_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        errorOverlay.I(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable final HostFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model; mask 7 in o() joins it with the data bit 1 and initial
            // bit 4.
            mDirtyFlags |= 0x2L;
        }
        k(126);
        E();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HostFragmentViewModel viewModel = this.viewModel;
        boolean clickable = false;
        final long viewModelDirty = dirtyFlags & 0x7L;
        boolean disconnected;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.C_2<Boolean> isDisconnected;
            if (viewModel != null) {
                isDisconnected = viewModel.isDisconnected;
            }
            else {
                isDisconnected = null;
            }
            // Re-registers the live data under id 0 so a new view model replaces the old
            // observation.
            this.M(0, isDisconnected);
            // A null source or null value reads as connected.
            disconnected = t1.k_2.H(isDisconnected != null ? isDisconnected.d() : null);
            // The pager stays clickable only while connected.
            clickable = !disconnected;
        }
        else {
            disconnected = false;
        }
        if (viewModelDirty != 0L) {
            composeView.setClickable(clickable);
            // The overlay's root visibility follows the disconnected state.
            ViewExtensions.setVisibilityAfterDetach(errorOverlay.E, disconnected);
        }
        errorOverlay.p();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorOverlay.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Resets the included overlay so it also binds fully on the next pass.
        errorOverlay.y();
        E();
    }

    static {
        INCLUDES.a(0, new int[] { 2 }, new int[] { 2131558669 }, new String[] { "layout_network_error_overlay" });
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(2131363076, 3);
    }
}
