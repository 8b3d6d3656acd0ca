/*
 * Binds titleText, subtitleText and an included skeleton layout using four dirty bits: 1 from
 * setTitle, 2 from setSubtitle, 4 from setEnabled and 8 from invalidateAll. Each setter stores its
 * value, sets its bit under the lock, notifies observers and requests a rebind. executeBindings
 * then applies only the parts whose own bit, or bit 8, is set. The enabled flag toggles the
 * skeleton and subtitleText in opposite directions, and the skeleton binding is invalidated,
 * checked and executed together with this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;

public final class ClubStatsBinding3 extends TextPairBinding7 {

    public static final BindingUtils.IncludedLayouts includedLayouts;

    static {
        // Declares one included layout, placed at slot 3 under root slot 0 of a four-slot array.
        String[] strArr = {"club_admin_stats_skeleton"};
        BindingUtils.IncludedLayouts l = new BindingUtils.IncludedLayouts(4);
        includedLayouts = l;
        l.setIncludes(0, strArr, new int[]{3}, new int[]{2131558443});
    }

    public long dirtyFlags = -1L;
    public final BaseViewBinding2 skeletonInclude;
    private String subtitleValue;

    public ClubStatsBinding3(DataBindingComponent bindingComponent, View view) {
        // No id map is passed. Slots 1 and 2 are the text views handed to the base constructor,
        // and slot 3 is the skeleton include.
        Object[] t = BindingUtils.mapBindings(bindingComponent, view, 4, ClubStatsBinding3.includedLayouts, null);
        super(bindingComponent, view, (AppCompatTextView) t[2], (AppCompatTextView) t[1]);
        ((ConstraintLayout) t[0]).setTag(null);
        this.skeletonInclude = (BaseViewBinding2) t[3];
        if (this.skeletonInclude != null) {
            setContainedBinding(this.skeletonInclude);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        // The value goes into text, which executeBindings writes into titleText whenever mask 10
        // matches.
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Stores the value for the subtitle view and marks it as changed.
     */
    @Override
    public final void setTitle(String str) {
        this.subtitleValue = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        boolean z = this.enabled;
        // Masks 9, 10 and 12 each combine bit 8 with one setter bit, so a full invalidation
        // applies all three updates.
        long j3 = 9L & j;
        long j4 = 10L & j;
        long j5 = j & 12L;
        // Example: setEnabled(true) sets bit 4, so the skeleton root receives true and
        // subtitleText receives false.
        boolean z1 = j5 != 0L ? !z : false;

        if (j5 != 0L) {
            ViewExtensions.setVisibleOrHidden(this.skeletonInclude.getRoot(), z);
            ViewExtensions.setVisibleOrHidden(this.subtitleText, z1);
        }
        if (j4 != 0L) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if (j3 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, this.subtitleValue);
        }
        // Runs the skeleton's own pending bindings on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(this.skeletonInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.skeletonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.skeletonInclude.invalidateAll();
        requestRebind();
    }
}
