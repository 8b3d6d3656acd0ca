/*
 * Concrete binding for four row layouts, three of them clickable, that trigger navigation. The
 * constructor maps ten views, hands four ConstraintLayouts to the base and creates three
 * ClickListener callbacks whose ids route back to onItemClick. executeBindings attaches these
 * callbacks to three layouts when bit 0x2 is set. On click, onItemClick reads the current data
 * model and, if it is not null, posts a fixed ActionOnlyNavDirections to its navigationEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.ActionOnlyNavDirections;

import actionbuttons.ActionButtonsDirections;
import actionbuttons.ActionButtonsViewModel;
import base.BaseViewModel;
import binding.ClickListener;
public final class ActionButtonsBinding5 extends ConstraintRowsBinding
        implements ClickListener.ClickHandler {
    /**
     * Gives six id-only views binding slots 4 to 9, so mapBindings returns them alongside the
     * layouts at slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363511, 4);
        ActionButtonsBinding5.sViewsWithIds.put(2131363510, 5);
        ActionButtonsBinding5.sViewsWithIds.put(2131363061, 6);
        ActionButtonsBinding5.sViewsWithIds.put(2131363060, 7);
        ActionButtonsBinding5.sViewsWithIds.put(2131363417, 8);
        ActionButtonsBinding5.sViewsWithIds.put(2131363416, 9);
    }
    
    public ActionButtonsBinding5(final DataBindingComponent dataBindingComponent, final View view) {
        // 10 is the total slot count: four layouts plus the six id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, ActionButtonsBinding5.sViewsWithIds));
    }

    private ActionButtonsBinding5(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1]);
        final TextView boundText7 = (TextView) bindings[7];
        final TextView boundText6 = (TextView) bindings[6];
        final TextView boundText9 = (TextView) bindings[9];
        final TextView boundText8 = (TextView) bindings[8];
        final TextView boundText5 = (TextView) bindings[5];
        final TextView boundText4 = (TextView) bindings[4];
        this.mDirtyFlags = -1L;
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.setRootTag(view);
        // The ids given here are the values onItemClick switches on; mCallback14 is id 1,
        // mCallback15 id 2, mCallback16 id 3.
        this.mCallback15 = new ClickListener(this, 2);
        this.mCallback14 = new ClickListener(this, 1);
        this.mCallback16 = new ClickListener(this, 3);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setData(final ActionButtonsViewModel data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }
    
    /**
     * The listeners read this.data at click time, so a model set after binding takes effect
     * without reattaching them; with no model set, a click does nothing.
     */
    @Override
    public final void onItemClick(final int n) {
        switch (n) {
            default: {
                break;
            }
            // Id 3 comes from mCallback16, which executeBindings puts on thirdLayout.
            case 3: {
                final BaseViewModel data = this.data;
                if (data != null) {
                    ActionButtonsDirections.Companion.getClass();
                    data.navigationEvent.post(new ActionOnlyNavDirections(2131361885));
                }
                break;
            }
            // Id 2 comes from mCallback15, set on firstLayout.
            case 2: {
                final BaseViewModel data2 = this.data;
                if (data2 != null) {
                    ActionButtonsDirections.Companion.getClass();
                    data2.navigationEvent.post(new ActionOnlyNavDirections(2131361884));
                }
                break;
            }
            // Id 1 comes from mCallback14, set on fourthLayout; secondLayout gets no listener in
            // this class.
            case 1: {
                final BaseViewModel data3 = this.data;
                if (data3 != null) {
                    ActionButtonsDirections.Companion.getClass();
                    data3.navigationEvent.post(new ActionOnlyNavDirections(2131361883));
                }
                break;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Click listeners are attached only on the first binding pass.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            // A later invalidateAll sets bit 0x2 again, so the same listeners are reattached then.
            this.firstLayout.setOnClickListener(this.mCallback15);
            this.thirdLayout.setOnClickListener(this.mCallback16);
            this.fourthLayout.setOnClickListener(this.mCallback14);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, so the forced pass attaches the listeners and reads no model
            // data.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
