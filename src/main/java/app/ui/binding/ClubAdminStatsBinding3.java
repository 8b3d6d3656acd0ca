/*
 * Binds a title, a subtitle and an enabled flag onto two text views and an included skeleton
 * layout, which is held as a child StateFlagBinding. Setters record one dirty bit each and request
 * a rebind. executeBindings takes the bits, gives the child's root and subtitleView opposite
 * visibility values based on enabled, writes the texts, and then unconditionally runs the child's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * child, so both bindings refresh together.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;

public final class ClubAdminStatsBinding3 extends AbstractStringToggleBinding
{
    /**
     * Five slots: 0 the root, which includes one layout bound at slot 3; 1 and 2 the text views; 4
     * a view found through viewIds.
     */
    public static final BindingUtils.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x8.
     */
    public long dirtyFlags = -1L;
    public final StateFlagBinding avatarSection;
    
    static {
        includes = new BindingUtils.IncludedLayouts(5);
        ClubAdminStatsBinding3.includes.setIncludes(0, new String[] { "club_admin_stats_skeleton" }, new int[] { 3 }, new int[] { 2131558443 });
        final SparseIntArray sparseIntArray = viewIds = new SparseIntArray();
        sparseIntArray.put(2131362987, 4);
    }
    
    public ClubAdminStatsBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills the array by slot, so each cast below depends on the layout placing
        // that view type at that index.
        final Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 5, ClubAdminStatsBinding3.includes, ClubAdminStatsBinding3.viewIds);
        final LinearLayout linearLayout = (LinearLayout)bindings[4];
        super(dataBindingComponent, view, (AppCompatTextView)bindings[2], (TextView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.avatarSection = (StateFlagBinding)bindings[3];
        if (this.avatarSection != null) {
            // Registering the child as contained ties it to this binding; it is skipped only when
            // the include produced nothing.
            setContainedBinding(this.avatarSection);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The tag must be cleared and the root registered before invalidateAll() requests the first full bind.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner as this binding.
        this.avatarSection.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }
    
    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final boolean enabled = this.enabled;
        // Each mask pairs one variable's bit with 0x8, so a full invalidation refreshes every
        // view.
        final long titleFlags = dirtyFlags & 0x9L;
        final long subtitleFlags = dirtyFlags & 0xAL;
        final long enabledFlags = dirtyFlags & 0xCL;
        // Example: enabled true gives disabled false, so the skeleton root receives true and
        // subtitleView false; the two always receive opposite values.
        final boolean disabled = enabledFlags != 0L ? !enabled : false;
        if (enabledFlags != 0L) {
            ViewExtensions.setVisibleOrHidden(this.avatarSection.getRoot(), enabled);
            ViewExtensions.setVisibleOrHidden(this.subtitleView, disabled);
        }
        if (subtitleFlags != 0L) {
            // The subtitle string goes into titleView and the title string into subtitleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if (titleFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        // Runs even when none of this binding's own bits were set, so the child's changes are
        // flushed with each parent pass.
        executeBindingsOn(this.avatarSection);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has bits set or the child still has work of its own.
        if (this.avatarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask used in executeBindings.
            this.dirtyFlags = 8L;
        }
        // Invalidating the child here means the executeBindingsOn call in the coming pass fully
        // refreshes it too.
        this.avatarSection.invalidateAll();
        this.requestRebind();
    }
}
