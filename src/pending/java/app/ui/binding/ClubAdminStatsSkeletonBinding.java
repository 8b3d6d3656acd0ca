/*
 * Binds two strings and a flag to a stats cell with a label view, a value view and an included
 * skeleton binding. setSubtitle stores firstText and sets bit 1, setTitle stores secondText and
 * sets bit 2, setChecked stores the flag and sets bit 4, and invalidateAll sets bit 8.
 * executeBindings writes secondText to the label and firstText to the value view. When the flag
 * changed, it passes the flag for the skeleton root and its inverse for the value view, then runs
 * the skeleton's pending bindings.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;

public final class ClubAdminStatsSkeletonBinding extends TextInputBinding {

    /**
     * Four slots: index 0 is the root, indexes 1 and 2 are the two text views handed to super, and
     * index 3 is the included skeleton.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(4);
    /**
     * Starts with every bit set so the first pass counts as dirty before invalidateAll() narrows it to the
     * initial-bind bit.
     */
    public long mDirtyFlags = -1L;
    public final StatsSkeletonBinding mboundView1;

    static {
        // Include index 0 places the skeleton layout in the root at slot 3, using the given layout
        // id.
        INCLUDES.setIncludes(0, new String[]{"club_admin_stats_skeleton"}, new int[]{3}, new int[]{2131558443});
    }

    public ClubAdminStatsSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        Object[] bindings = BindingUtils.mapBindings(bindingComponent, root, 4, INCLUDES, null);
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (StatsSkeletonBinding) bindings[3];
        // Only a present skeleton is registered as contained, but later methods use mboundView1
        // directly, so the layout must include it.
        if (mboundView1 != null) {
            this.setContainedBinding(mboundView1);
        }
        labelView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The skeleton receives the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setChecked(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setTitle(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        boolean flag = this.flag;
        // Each mask joins one field bit with bit 8, so after invalidateAll() every view is written once; for
        // example 9 is 1 plus 8.
        long firstTextDirty = 9L & dirtyFlags;
        long secondTextDirty = 0xaL & dirtyFlags;
        long flagDirty = dirtyFlags & 0xcL;
        // The value view is shown only while the skeleton is hidden.
        boolean inverseFlag = flagDirty != 0L ? !flag : false;
        // For example, setChecked(true) sets bit 4, and 4 & 0xc is nonzero, so true is passed for
        // the skeleton root and false for the value view. Both texts stay untouched because 4 &
        // 0xa and 4 & 9 are zero.
        if (flagDirty != 0L) {
            ViewExtensions.setVisibleOrHidden(mboundView1.getRoot(), flag);
            ViewExtensions.setVisibleOrHidden(valueView, inverseFlag);
        }
        if (secondTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, secondText);
        }
        if (firstTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, firstText);
        }
        // Runs on every pass, so changes inside the skeleton apply even when none of this
        // binding's bits were set.
        mboundView1.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included skeleton counts as pending for this cell.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so the next pass writes every view; the skeleton is
            // invalidated as well.
            mDirtyFlags = 8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }
}
