package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.R;
import app.poker.ui.ViewExtensions;

/**
 * Admin stat binding; the skeleton is shown while loading and hides the label.
 */
public final class ClubAdminStatsBinding extends AdminStatsBinding {
    public static final t1.k_2.d_2 sIncludes = new t1.k_2.d_2(5);
    public static final SparseIntArray sViewsWithIds;
    public final BaseViewBinding2 mboundView1;
    public long dirtyFlags = -1L;

    static {
        String[] arrstring = new String[]{"club_admin_stats_skeleton"};
        // The skeleton layout is included at the root, in binding slot 3.
        sIncludes.a(0, new int[]{3}, new int[]{2131558443}, arrstring);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admin_stats_eye, 4);
    }

    public ClubAdminStatsBinding(t1.e_2 bindingComponent, View view) {
        this(bindingComponent, view, t1.k_2.A(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ClubAdminStatsBinding(t1.e_2 bindingComponent, View view, Object[] bindings) {
        // The value is slot 2 and the label is slot 1.
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ImageView imageView = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (BaseViewBinding2) bindings[3];
        // The include may be absent; ownership is linked only if it exists.
        if (this.mboundView1 != null) {
            // The included skeleton's binding is owned by this one.
            this.mboundView1.K = this;
        }
        this.valueView.setTag(null);
        this.labelView.setTag(null);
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
        // Dirty if either this binding or the skeleton has pending work.
        if (this.mboundView1.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 8 is a full refresh; 9, 10 and 12 each combine it with one property bit.
            this.dirtyFlags = 8L;
        }
        this.mboundView1.y();
        this.E();
    }

    @Override
    public final void I(androidx.lifecycle.y_2 y_2) {
        super.I(y_2);
        this.mboundView1.I(y_2);
    }

    @Override
    public final void o() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        String value = this.value;
        // The visible flag controls the skeleton, not the stat.
        boolean skeletonVisible = this.visible;
        boolean labelChanged = (l & 9L) != 0L;
        boolean valueChanged = (l & 10L) != 0L;
        boolean visibilityChanged = (l & 12L) != 0L;
        // The label is the inverse of the skeleton: when visible is true the skeleton shows and
        // the label hides.
        boolean labelVisible = visibilityChanged ? !skeletonVisible : false;
        if (visibilityChanged) {
            ViewExtensions.setVisibleOrHidden(this.mboundView1.skeletonView, skeletonVisible);
            ViewExtensions.setVisibleOrHidden(this.labelView, labelVisible);
        }
        if (valueChanged) {
            u1.f_2.b(this.valueView, value);
        }
        if (labelChanged) {
            u1.f_2.b(this.labelView, label);
        }
        // The skeleton child executes its own bindings after the parent.
        this.mboundView1.p();
    }

    @Override
    public final boolean C(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final void setVisible(boolean bl) {
        // Bit 4 and property 67.
        this.visible = bl;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.k(67);
        this.E();
    }

    @Override
    public final void setValue(String string) {
        // Bit 2 and property 82.
        this.value = string;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.k(82);
        this.E();
    }

    @Override
    public final void setLabel(String string) {
        // Bit 1 and property 123.
        this.label = string;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.k(123);
        this.E();
    }
}
