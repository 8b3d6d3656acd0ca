package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;

/**
 * Binds a label and a value text with an included skeleton layout that stands in for the value
 * while the flag is set.
 */
public final class ClubAdminStatsSkeletonBinding extends TextInputBinding {

    public static final t1.k_2.d_2 INCLUDES = new t1.k_2.d_2(4);
    /**
     * Starts with every bit set so the first pass counts as dirty before y() narrows it to the
     * initial-bind bit.
     */
    public long mDirtyFlags = -1L;
    public final StatsSkeletonBinding mboundView1;

    static {
        INCLUDES.a(0, new int[]{3}, new int[]{2131558443}, new String[]{"club_admin_stats_skeleton"});
    }

    public ClubAdminStatsSkeletonBinding(@Nullable t1.e_2 bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 and 2 the two text views and 3 the included skeleton
        // binding, as registered in INCLUDES.
        Object[] bindings = t1.k_2.A(bindingComponent, root, 4, INCLUDES, null);
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (StatsSkeletonBinding) bindings[3];
        if (mboundView1 != null) {
            // Links the included binding back to this one so its changes reach the parent.
            mboundView1.K = this;
        }
        labelView.setTag(null);
        valueView.setTag(null);
        K(root);
        y();
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void I(androidx.lifecycle.y_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        // The included skeleton needs the same lifecycle owner or its own observers would not run.
        mboundView1.I(lifecycleOwner);
    }

    @Override
    public final void setChecked(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Bit 4 marks the flag; o() reads it through mask 0xc, which also holds the
            // initial-bind bit 8.
            mDirtyFlags |= 4L;
        }
        k(67);
        E();
    }

    @Override
    public final void setTitle(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        k(82);
        E();
    }

    @Override
    public final void setSubtitle(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        k(123);
        E();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        boolean flag = this.flag;
        // Each mask joins one field bit with bit 8, so after y() every view is written once; for
        // example 9 is 1 plus 8.
        long firstTextDirty = 9L & dirtyFlags;
        long secondTextDirty = 0xaL & dirtyFlags;
        long flagDirty = dirtyFlags & 0xcL;
        // The value view is shown only while the skeleton is hidden.
        boolean inverseFlag = flagDirty != 0L ? !flag : false;
        if (flagDirty != 0L) {
            ViewExtensions.setVisibleOrHidden(mboundView1.E, flag);
            ViewExtensions.setVisibleOrHidden(valueView, inverseFlag);
        }
        if (secondTextDirty != 0L) {
            u1.f_2.b(labelView, secondText);
        }
        if (firstTextDirty != 0L) {
            u1.f_2.b(valueView, firstText);
        }
        // Runs the included binding's pending work after this binding's own.
        mboundView1.p();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included skeleton counts as pending for this binding too.
        if (mboundView1.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 8 forces every view to be written on the next pass.
            mDirtyFlags = 8L;
        }
        mboundView1.y();
        E();
    }
}
