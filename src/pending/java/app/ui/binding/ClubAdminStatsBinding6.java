/*
 * Binds a MelvaRioMemberDetailsViewModel to a checked text view and an included skeleton layout:
 * the text shows the stats StateFlow, and the two views switch visibility by the isLoading flow.
 * setItem, invalidateAll and onFieldChange set bits in mDirtyFlags under the object's lock;
 * executeBindings takes and clears them, re-registers only the flows whose bits are set, and
 * updates the text, the visibility and then the included binding. The constructor maps the views,
 * wires the include as a child and requests a first full bind.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;
import melvario.members.details.MelvaRioMemberDetailsViewModel;

public final class ClubAdminStatsBinding6 extends MemberBalanceBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(4);
        // The include sits in the view at index 0 and lands in binding slot 2 of the four.
        INCLUDES.setIncludes(0, new String[] {"club_admin_stats_skeleton"}, new int[] {2}, new int[] {R.layout.club_admin_stats_skeleton});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362108, 3);
    }

    // bit 0: stats flow, bit 1: loading flow, bit 2: item, bit 3: invalidate all
    public long mDirtyFlags = -1;
    public final BaseViewBinding2 mboundView00;

    public ClubAdminStatsBinding6(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root once and returns the four views and the include binding by
        // slot, which the private constructor then casts.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ClubAdminStatsBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckedTextView) bindings[1]);
        // the view at index 3 is only type-checked, it is not kept
        AppCompatCheckedTextView checkedView = (AppCompatCheckedTextView) bindings[3];
        this.checked.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView00 = ((BaseViewBinding2) bindings[2]);
        if (this.mboundView00 != null) {
            // Registering the include as a contained binding ties it to this binding's rebind
            // cycle.
            setContainedBinding(this.mboundView00);
        }
        setRootTag(root);
        // invalidateAll comes last so the child and the root tag are in place before the first
        // rebind is requested; it also replaces the initial -1 with 0x8.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included skeleton also counts, checked outside the lock.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks 0xd and 0xe, so a full invalidation re-reads both stats and
            // loading.
            mDirtyFlags = 0x8L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                kotlinx.coroutines.flow.StateFlow stats = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeStats(fieldId);
            }
            case 1 : {
                kotlinx.coroutines.flow.Flow isLoading = (kotlinx.coroutines.flow.Flow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeStats(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(final MelvaRioMemberDetailsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new item re-registers both flows on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelvaRioMemberDetailsViewModel item = this.mItem;
        boolean notLoading = false;
        java.lang.String stats = null;
        boolean loading = false;

        if (( dirtyFlags & 0xfL) != 0) {
            if (( dirtyFlags & 0xdL) != 0) {
                kotlinx.coroutines.flow.StateFlow statsFlow = null;
                if (item != null) {
                    statsFlow = item.stats;
                }
                // Registering slot 0 routes later stats emissions to onFieldChange case 0, which
                // sets bit 0x1; with no item, null is registered instead.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statsFlow);

                if (statsFlow != null) {
                    stats = (String) statsFlow.getValue();
                }
            }
            // Mask 0xe holds bits 1, 2 and 3; a lone stats change (0x1) skips this block, so
            // visibility is left as it was.
            if (( dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow loadingFlow = null;
                if (item != null) {
                    loadingFlow = item.isLoading;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);

                // For example, a flow value of true gives loading true and notLoading false, so
                // setVisibleOrHidden below gets false for the text and true for the skeleton's
                // emptyView.
                loading = BindingUtils.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
                notLoading = !loading;
            }
        }

        // the text and the included view take turns by the loading flag
        if (( dirtyFlags & 0xeL) != 0) {
                ViewExtensions.setVisibleOrHidden(this.checked, notLoading);
                ViewExtensions.setVisibleOrHidden(this.mboundView00.emptyView, loading);
        }
        // Mask 0xd holds bits 0, 2 and 3, so a lone loading change (0x2) leaves the text
        // untouched.
        if (( dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.checked, stats);
        }
        // The included skeleton runs its own pending bindings on every pass, after its visibility
        // has been set.
        mboundView00.executePendingBindings();
    }

}
