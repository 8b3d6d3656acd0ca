/*
 * Binds a labeled stat row: a title text, a value text and an included skeleton placeholder, with
 * a boolean flag choosing whether the skeleton or the value is shown. Each of the three setters
 * stores its input, ORs one bit into mDirtyFlags (1 for the value, 2 for the title, 4 for the
 * flag) and requests a rebind; invalidateAll sets bit 8 instead. executeBindings takes and clears
 * the flags under the lock, updates only the views whose bits are set, and then runs the
 * skeleton's own pending bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.poker.ui.ViewExtensions;

public final class ClubAdminStatsBinding8 extends LabeledTextBinding {
    /**
     * One included layout: the root at binding index 0 holds the skeleton layout, which
     * mapBindings places at index 3 of a four-slot array.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(4);
    public long mDirtyFlags;
    public final BaseViewBinding2 mboundView2;
    private String mSubtitleValue;

    static {
        String[] includedLayouts = new String[]{"club_admin_stats_skeleton"};
        ClubAdminStatsBinding8.sIncludes.setIncludes(0, includedLayouts, new int[]{3}, new int[]{2131558443});
    }

    public ClubAdminStatsBinding8(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the ConstraintLayout root, 1 the value TextView, 2 the title view and 3 the
        // included skeleton binding; the casts depend on this order.
        Object[] bindings = BindingUtils.mapBindings(bindingComponent, root, 4, ClubAdminStatsBinding8.sIncludes, null);
        super(bindingComponent, root, ((AppCompatTextView)bindings[2]), ((TextView)bindings[1]));
        // The -1 is replaced at the end of the constructor by invalidateAll, which sets bit 8, and
        // every mask in executeBindings includes bit 8.
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        BaseViewBinding2 skeleton = (BaseViewBinding2)bindings[3];
        this.mboundView2 = skeleton;
        if(skeleton != null) {
            this.setContainedBinding(skeleton);
        }

        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Work pending only inside the included skeleton also counts, because executeBindings is
        // what forwards to it through executeBindingsOn.
        if(this.mboundView2.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8;
        }

        // The skeleton is invalidated as well, since executeBindings only forwards to it and never
        // writes its inner views.
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFlag(boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            // Bit 4 drives only the visibility block; for example, setFlag(true) leaves the flags
            // at 4, so the skeleton is shown, valueView is hidden and both texts stay untouched.
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitleValue = subtitle;
        synchronized(this) {
            // Marks the subtitle dirty so the value view shows the stored value on the next
            // rebind.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // The title is kept in the inherited mSubtitle field, and executeBindings writes that
        // field into titleView.
        this.mSubtitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showSkeleton;
        boolean showValue;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during the
            // rebind sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String text = this.mSubtitle;
        boolean flag = this.mFlag;
        // Masks 9 and 10 include bit 8, so after invalidateAll (flags 8) both texts are rewritten,
        // while a lone setSubtitle (flags 1) rewrites only valueView.
        long subtitleDirty = dirtyFlags & 9;
        long titleDirty = dirtyFlags & 10;
        if((dirtyFlags & 12) != 0) {
            showSkeleton = flag;
            showValue = !flag;
        }
        else {
            showSkeleton = flag;
            showValue = false;
        }

        if((dirtyFlags & 12) != 0) {
            ViewExtensions.setVisibleOrHidden(this.mboundView2.getRoot(), showSkeleton);
            ViewExtensions.setVisibleOrHidden(this.valueView, showValue);
        }

        if(titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }

        if(subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.valueView, this.mSubtitleValue);
        }

        // The skeleton's bindings run after this binding's, so its visibility and contents settle
        // in the same pass.
        executeBindingsOn(this.mboundView2);
    }
}
