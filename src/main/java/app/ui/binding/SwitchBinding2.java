/*
 * Concrete binding for a settings switch: its checked state mirrors the model's isPublicState
 * flow, and user toggles are sent to setClubPublicity. Dirty bits are 0x1 for a flow emission, 0x2
 * for a new model and 0x4 for a full invalidate. executeBindings re-registers the flow and sets
 * the switch when any bit is pending, and attaches checkedListener only on a full pass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.clubs.hostsettings.MelvaRioSettingsViewModel;
import app.clubs.hostsettings.SetClubPublicityContinuationKt;
import binding.CheckChangeListener;

public final class SwitchBinding2 extends SwitchBindingBase implements CheckChangeListener.CheckHandler {

    /**
     * Maps one view id to binding-array index 2; mapBindings fills that entry, but it is not kept
     * as a field.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public final CheckChangeListener checkedListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363511, 2);
    }

    public SwitchBinding2(DataBindingComponent component, View view) {
        // Three slots: index 0 is the root ConstraintLayout, 1 is the switch, and 2 comes from
        // viewIds.
        this(component, view, BindingUtils.mapBindings(component, view, 3, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base class.
    private SwitchBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        switchView.setTag(null);
        setRootTag(view);
        // sourceId 1 is passed to onItemChecked, which ignores it.
        checkedListener = new CheckChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int index) {
        boolean isComplete = false;
        switch (localFieldId) {
            case 0:
                kotlinx.coroutines.flow.Flow stateFlow = (kotlinx.coroutines.flow.Flow) state;
                // Only index 0 marks the flow dirty; any other index or field id returns false.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    isComplete = true;
                }
                return isComplete;
            default:
                return false;
        }
    }

    @Override
    public final void setModel(MelvaRioSettingsViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x2 makes the next pass move the flow registration to the new model's
            // isPublicState.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void onItemChecked(int sourceId, boolean checked) {
        MelvaRioSettingsViewModel viewModel = this.model;
        // Toggles before setModel are dropped; otherwise the new checked value goes straight to
        // setClubPublicity.
        if (viewModel != null) {
            SetClubPublicityContinuationKt.setClubPublicity(viewModel, checked);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean isPublicState = false;
        MelvaRioSettingsViewModel localViewModel = model;

        if ((dirty & 0x7L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow flowValue = null;
            if (localViewModel != null) {
                flowValue = localViewModel.isPublicState;
            }
            // Slot 0 must match local field 0 in onFieldChange; with no model, null is passed and
            // the registration is cleared.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowValue);
            Boolean stateValue = null;
            if (flowValue != null) {
                stateValue = (Boolean) flowValue.getValue();
            }
            isPublicState = BindingUtils.safeUnbox(stateValue);
        }

        if ((dirty & 0x7L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, isPublicState);
        }

        if ((dirty & 0x4L) != 0L) {
            // On the first pass, setChecked runs before this listener is attached, so the initial
            // value is not sent to setClubPublicity.
            this.switchView.setOnCheckedChangeListener(checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
