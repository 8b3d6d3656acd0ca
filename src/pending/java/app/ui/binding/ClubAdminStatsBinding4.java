/*
 * Binds a stats row made of two texts and an included skeleton layout, tracking pending changes in
 * a bit mask. Each setter stores its value, sets one bit and requests a rebind; executeBindings
 * later reads and clears the mask under the lock and updates only the views whose bits are set.
 * The skeleton binding is driven in step, so invalidation, the lifecycle owner and pending checks
 * all pass down to it.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class ClubAdminStatsBinding4 extends RowView {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);

    static {
        // The root, slot 0, includes one layout whose binding lands at index 3 of the four mapped
        // slots.
        INCLUDES.setIncludes(0, new String[]{"club_admin_stats_skeleton"}, new int[]{3}, new int[]{R.layout.club_admin_stats_skeleton});
    }

    public final AvatarSection statsSkeleton;
    /**
     * Bits: 1 primaryValue, 2 secondaryValue, 4 enabledFlag, 8 full rebind. The initial all-ones
     * value is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClubAdminStatsBinding4(final DataBindingComponent c, final View root) {
        this(c, root, mapBindings(c, root, 4, INCLUDES, null));
    }

    // The layout is mapped once; the found views are handed to the super constructor
    private ClubAdminStatsBinding4(final DataBindingComponent c, final View root, final Object[] bindings) {
        super(c, root,
                (AppCompatTextView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        statsSkeleton = (AvatarSection) bindings[3];
        if (statsSkeleton != null) {
            this.setContainedBinding(statsSkeleton);
        }
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        // Placed last so that the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String primary = primaryValue;
        String secondary = secondaryValue;
        boolean isEnabled = enabledFlag;
        // Each mask adds bit 8, so a full invalidation refreshes all three. For example,
        // setEnabledFlag alone leaves dirty at 4: 4 & 12 = 4, while 4 & 9 and 4 & 10 are both 0,
        // so only the visibility step runs.
        long primaryChanged = dirty & 9;
        long secondaryChanged = dirty & 10;
        long enabledChanged = dirty & 12;
        if (enabledChanged != 0) {
            // the skeleton and the secondary text are shown alternately
            boolean notEnabled = !isEnabled;
            ViewExtensions.setVisible(statsSkeleton.root, isEnabled);
            ViewExtensions.setVisible(secondaryText, notEnabled);
        }
        if (secondaryChanged != 0) {
            TextViewBindingAdapter.setText(primaryText, secondary);
        }
        if (primaryChanged != 0) {
            TextViewBindingAdapter.setText(secondaryText, primary);
        }
        // The include's own pending bindings run in this same pass, even when none of this
        // binding's bits were set.
        statsSkeleton.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statsSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        statsSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object observable, int localFieldID) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statsSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPrimaryValue(String value) {
        primaryValue = value;
        synchronized (this) {
            // Because bits are ORed, several setter calls made before the rebind runs merge into
            // one executeBindings pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public void setSecondaryValue(String value) {
        secondaryValue = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setEnabledFlag(boolean value) {
        enabledFlag = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

}
