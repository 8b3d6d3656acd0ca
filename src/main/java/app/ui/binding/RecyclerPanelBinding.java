/*
 * Binds a panel made of a back button and a RecyclerView to a view model that exposes a loading
 * LiveData. While the model reports loading, setDisabledWithAlpha disables both views. A
 * back-button click goes through the ClickListener into onItemClick, which asks the model to
 * navigate back. The dirty bits are 1 for a loading change, 2 for a new model and 4 for a full
 * invalidate, and only bit 4 installs the click listener.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.MelvaRioNewAgentMemberViewModel;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
import app.viewmodel.CommonViewModel;

public final class RecyclerPanelBinding extends RecyclerBinding3 implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final ClickListener callback;
    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sViewsWithIds = sparseIntArray2;
        // Slots 3 to 5 are views with ids that get no field here. Slots 0 to 2 are the root, the
        // back button and the list, which the private constructor takes by position.
        sparseIntArray2.put(2131362803, 3);
        sparseIntArray2.put(2131363975, 4);
        sparseIntArray2.put(2131362503, 5);
    }
    public RecyclerPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps six slots from the view tree and hands the array to the private constructor, which
        // casts each entry by its index.
        this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }
    private RecyclerPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1], (RecyclerView) objArr[2]);
        // Starts with every bit set, so the first pass binds everything. invalidateAll() then narrows this to
        // 4.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // The callback is created before invalidateAll, so the first binding pass has a listener
        // to install.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Local field 0 is the isLoading LiveData registered in executeBindings. Only change id 0
        // sets bit 1 and returns true; any other field or id is ignored.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }
    @Override
    public final void setModel(MelvaRioNewAgentMemberViewModel melvaRioNewAgentMemberViewModel) {
        this.model = melvaRioNewAgentMemberViewModel;
        synchronized (this) {
            // Bit 2 is inside the 7 mask, so a new model makes the next pass read its loading
            // state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
    @Override
    public final void onItemClick(int i) {
        // The click id is ignored. If no model is set, the click does nothing.
        CommonViewModel commonViewModel = this.model;
        if (commonViewModel != null) {
            commonViewModel.navigateBack();
        }
    }
    @Override
    public final void executeBindings() {
        long j;
        Boolean bool;
        boolean H;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonViewModel commonViewModel = this.model;
        long j2 = j & 7;
        if (j2 != 0) {
            androidx.lifecycle.LiveData isLoading = commonViewModel != null ? commonViewModel.isLoading() : null;
            // Registering under field 0 on each pass moves the observation to the current model's
            // LiveData, so later changes reach onFieldChange as field 0.
            updateLiveDataRegistration(0, isLoading);
            if (isLoading != null) {
                bool = (Boolean) isLoading.getValue();
            }
            else {
                bool = null;
            }
            // For example, a model whose isLoading holds true gives H true, and both views are
            // disabled. When the value later turns false, bit 1 is set, the pass re-reads false,
            // and both views are enabled again.
            H = BindingUtils.safeUnbox(bool);
        }
        else {
            H = false;
        }
        if ((j & 4) != 0) {
            // The listener is set only on a full invalidate, because the callback object never
            // changes after construction.
            this.backButton.setOnClickListener(this.callback);
        }
        if (j2 != 0) {
            ViewExtensions.setDisabledWithAlpha((View) this.backButton, H);
            ViewExtensions.setDisabledWithAlpha((View) this.recyclerView, H);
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
            // Replaces every pending bit with 4. Bit 4 is inside the 7 mask, so this pass both
            // installs the listener and re-reads the loading state.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
