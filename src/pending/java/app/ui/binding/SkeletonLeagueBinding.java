package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;
import app.poker.ui.ViewExtensions;

/**
 * Shimmering skeleton placeholder that contains an included league item layout.
 */
public final class SkeletonLeagueBinding extends EmptyStateBinding {
    public static final t1.k_2.d_2 sIncludes = new t1.k_2.d_2(3);
    public final ShimmerLayout mboundView0;
    public final ComponentBinding mboundView1;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 includes the named layout at binding index 2.
        String[] arrstring = new String[]{"skeleton_list_item_club_league"};
        sIncludes.a(1, new int[]{2}, new int[]{2131558869}, arrstring);
    }

    public SkeletonLeagueBinding(t1.e_2 bindingComponent, View view) {
        // Three binding slots: root shimmer, the container, and the include.
        this(bindingComponent, view, t1.k_2.A(bindingComponent, view, 3, sIncludes, null));
    }

    private SkeletonLeagueBinding(t1.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.mboundView1 = (ComponentBinding) bindings[2];
        // The include may be absent; ownership is set only if it exists.
        if (this.mboundView1 != null) {
            // The included layout's binding is owned by this one.
            this.mboundView1.K = this;
        }
        this.K(view);
        this.y();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Dirty when this binding or the included one has pending work.
        if (this.mboundView1.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // A full refresh also invalidates the included binding.
        this.mboundView1.y();
        this.E();
    }

    @Override
    public final void I(androidx.lifecycle.y_2 y_2) {
        super.I(y_2);
        // The child gets the same lifecycle owner as this binding.
        this.mboundView1.I(y_2);
    }

    @Override
    public final void o() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The shimmer listener is attached only on a full refresh.
        if ((l & 1L) != 0L) {
            ViewExtensions.attachShimmerStateListener(this.mboundView0);
        }
        // The child executes its own bindings after this one.
        this.mboundView1.p();
    }

    @Override
    public final boolean C(int n, int n2, Object object) {
        return false;
    }
}
