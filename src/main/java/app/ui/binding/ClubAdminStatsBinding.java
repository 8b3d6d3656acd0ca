/*
 * Concrete stat cell binding that embeds an included skeleton layout. The constructor maps five
 * slots: 0 is the root ConstraintLayout, 1 the label, 2 the value, 3 the included skeleton binding
 * and 4 the eye image. Each setter stores its value, ORs in one bit (label 1, value 2, visible 4),
 * notifies observers and requests a rebind. executeBindings copies and clears the flags, applies
 * only the groups whose bits are set, and then runs the skeleton's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding, so both bindings
 * refresh and observe together.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.R;
import app.poker.ui.ViewExtensions;

public final class ClubAdminStatsBinding extends AdminStatsBinding {
    /**
     * Sized to the five binding slots passed to mapBindings.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public final BaseViewBinding2 mboundView1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        String[] arrstring = new String[]{"club_admin_stats_skeleton"};
        // The include lives in the root, slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, arrstring, new int[]{3}, new int[]{2131558443});
        sViewsWithIds = new SparseIntArray();
        // The eye view is found by id into slot 4 and is kept only as a local variable in the
        // constructor.
        sViewsWithIds.put(R.id.admin_stats_eye, 4);
    }

    public ClubAdminStatsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ClubAdminStatsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ImageView imageView = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (BaseViewBinding2) bindings[3];
        if (this.mboundView1 != null) {
            // The included skeleton's binding is owned by this one.
            setContainedBinding(this.mboundView1);
        }
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(view);
        // Runs last, so mboundView1 is already set when invalidateAll forwards to it.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the skeleton also counts as pending here.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit. Each change test in executeBindings masks bit 8
            // together with one setter bit.
            this.dirtyFlags = 8L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner y_2) {
        super.setLifecycleOwner(y_2);
        this.mboundView1.setLifecycleOwner(y_2);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        String value = this.value;
        boolean skeletonVisible = this.visible;
        // For example, after only setVisible, l is 4: 4 & 9 is 0, 4 & 10 is 0 and 4 & 12 is 4, so
        // only visibility is applied.
        boolean labelChanged = (l & 9L) != 0L;
        boolean valueChanged = (l & 10L) != 0L;
        boolean visibilityChanged = (l & 12L) != 0L;
        // The label is shown exactly when the skeleton is hidden. When visibility did not change,
        // the value is unused.
        boolean labelVisible = visibilityChanged ? !skeletonVisible : false;
        if (visibilityChanged) {
            ViewExtensions.setVisibleOrHidden(this.mboundView1.getRoot(), skeletonVisible);
            ViewExtensions.setVisibleOrHidden(this.labelView, labelVisible);
        }
        if (valueChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if (labelChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        // The skeleton is executed on every pass, even when this binding had no bits set.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void setVisible(boolean bl) {
        this.visible = bl;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void setValue(String string) {
        this.value = string;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String string) {
        this.label = string;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }
}
