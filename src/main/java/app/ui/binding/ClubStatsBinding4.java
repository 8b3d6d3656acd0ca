/*
 * Binds two text labels and an included skeleton placeholder for a stats card. Each setter stores
 * a value, sets one dirty bit (1 for secondary text, 2 for primary text, 4 for toggle state) and
 * requests a rebind; invalidateAll sets bit 8, which belongs to every mask. executeBindings clears
 * the bits under the lock, updates only the views whose bit or bit 8 is set, and then runs the
 * skeleton's own pending bindings. The skeleton is a contained binding, so lifecycle owner,
 * invalidation and pending checks are forwarded to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;

public final class ClubStatsBinding4 extends TextPairBinding8 {
    public static final BindingUtils.IncludedLayouts includes;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 8.
     */
    public long dirtyFlags = -1;
    public final BaseViewBinding2 skeletonBinding;
    private String secondaryText;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setToggleState(boolean z) {
        this.toggleState = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setPrimaryText(String str) {
        this.primaryText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setSecondaryText(String str) {
        this.secondaryText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String primaryText = this.primaryText;
        boolean toggleState = this.toggleState;
        // Masks 9, 10 and 12 each combine bit 8 with one setter's bit, so a full refresh runs
        // every branch.
        long secondaryFlags = flags & 9;
        long primaryFlags = flags & 10;
        long toggleFlags = flags & 12;
        // Toggle true shows the skeleton and hides the secondary label. False does the reverse:
        // for example, false leaves the skeleton hidden and the label visible.
        boolean secondaryVisible = toggleFlags != 0 ? !toggleState : false;
        if (toggleFlags != 0) {
            ViewExtensions.setVisibleOrHidden(this.skeletonBinding.getRoot(), toggleState);
            ViewExtensions.setVisibleOrHidden(this.secondaryLabel, secondaryVisible);
        }
        if (primaryFlags != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
        }
        if (secondaryFlags != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, this.secondaryText);
        }
        // Runs after this binding's own views, so the skeleton's pending changes are applied in
        // the same pass.
        executeBindingsOn(this.skeletonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this object or the skeleton has dirty bits.
        return this.skeletonBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.skeletonBinding.invalidateAll();
        requestRebind();
    }

    static {
        BindingUtils.IncludedLayouts includedLayouts = new BindingUtils.IncludedLayouts(4);
        includes = includedLayouts;
        // Root slot 0 includes the skeleton layout into slot 3 of the four-slot view array.
        includedLayouts.setIncludes(0, new String[]{"club_admin_stats_skeleton"}, new int[]{3}, new int[]{R.layout.club_admin_stats_skeleton});
    }

    public ClubStatsBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, null));
    }

    private ClubStatsBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 2 and 1 go to the base as the two text labels; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, view, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.skeletonBinding = (BaseViewBinding2) objArr[3];
        setContainedBinding(this.skeletonBinding);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        setRootTag(view);
        // Called last, so the first full pass sees the skeleton field already assigned.
        invalidateAll();
    }
}
