/*
 * Binds a header to an InsuranceViewModel through two StateFlows: isVisible shows or hides the
 * icon and the root layout, and title fills the text view. The dirty bits are 1 for an isVisible
 * change, 2 for a title change, 4 for a new model and 8 for a full invalidate. Each flow's update
 * touches only its own views, while a new model or an invalidate refreshes both. executeBindings
 * registers the flows as local fields 0 and 1, and their changes come back through onFieldChange.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;
import insurance.InsuranceViewModel;

public final class ProfileHeaderBinding extends ItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        SparseIntArray sparseIntArray2;
        sparseIntArray2 = new SparseIntArray();
        sViewsWithIds = sparseIntArray2;
        // Maps one view id to slot 3. Slots 0 to 2 are the root, the icon and the title, which the
        // private constructor casts by position.
        sparseIntArray2.put(2131362943, 3);
    }
    public ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, (TextView) objArr[2], (AppCompatImageView) objArr[1], dataBindingComponent);
        // Every bit is set for the first pass, and the invalidateAll at the end of the constructor
        // then replaces this with 8.
        this.dirtyFlags = -1;
        AppCompatImageView extraIcon = (AppCompatImageView) objArr[3];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the isVisible flow and field 1 is the title flow. Only change id 0 counts;
        // any other id returns false without marking anything.
        if (i != 0) {
            boolean z = false;
            if (i != 1) {
                return false;
            }
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        return onChangeState(i2);
    }
    @Override
    public final void setModel(InsuranceViewModel insuranceViewModel) {
        this.model = insuranceViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model refreshes both the visibility and the title.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
    public final boolean onChangeState(int i) {
        // Sets bit 1 for field 0. Bit 1 is in the 13 mask only, so a visibility change leaves the
        // title alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        long j;
        boolean H;
        String str;
        kotlinx.coroutines.flow.StateFlow liveDataFlow;
        Boolean bool;
        kotlinx.coroutines.flow.StateFlow liveDataFlow2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsuranceViewModel insuranceViewModel = this.model;
        long j2 = j & 15;
        String str2 = null;
        if (j2 != 0) {
            // 13 is bits 1, 4 and 8: the visibility value is re-read on its own change, on a new
            // model or on invalidate, but not on a title change.
            if ((j & 13) != 0) {
                if (insuranceViewModel != null) {
                    liveDataFlow = insuranceViewModel.isVisible;
                }
                else {
                    liveDataFlow = null;
                }
                // Registering on each pass points field 0 at the current model's flow. With no
                // model set, the registration receives null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataFlow);
                if (liveDataFlow != null) {
                    bool = (Boolean) liveDataFlow.getValue();
                }
                else {
                    bool = null;
                }
                H = BindingUtils.safeUnbox(bool);
            }
            else {
                H = false;
            }
            // 14 is bits 2, 4 and 8, mirroring the visibility mask for the title.
            if ((j & 14) != 0) {
                if (insuranceViewModel != null) {
                    liveDataFlow2 = insuranceViewModel.title;
                }
                else {
                    liveDataFlow2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveDataFlow2);
                if (liveDataFlow2 != null) {
                    str2 = (String) liveDataFlow2.getValue();
                }
                str = str2;
            }
            else {
                str = null;
            }
        }
        else {
            str = null;
            H = false;
        }
        // For example, when the title emits, dirty becomes 2. j & 13 is 0, so the visibility views
        // are untouched, while j & 14 is 2, so only setText runs, with the new title.
        if ((j & 13) != 0) {
            ViewExtensions.setVisibleIf((View) this.iconView, H);
            ViewExtensions.setVisibleIf((View) this.rootLayout, H);
        }
        if ((j & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.titleView, str);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so a full invalidate re-reads both flows and reapplies every
            // view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
