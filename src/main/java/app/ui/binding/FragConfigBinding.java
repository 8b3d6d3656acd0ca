/*
 * Binds a config view model into a settings form whose views are found by id. The constructor maps
 * nine slots, passes the found inputs, switches and title to the base, and requests a first pass.
 * executeBindings reads each value once from the model and writes it into its view. No value is
 * observed, so later model changes reach the screen only when setViewModel or invalidateAll asks
 * for a new pass. A single dirty bit, guarded by the binding's lock, marks a pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.brivalia.client.R;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import ui.config.ConfigViewModel;

/**
 * The binding the mapper builds for frag_config (case 112): the config view model's
 * values shown once bound: version in the title, endpoint, analytics key, seats and timer
 * coefficient in the inputs, auto-renew, notifications and sounds in the switches. The layout has
 * none of the base's buttons (nothing binds them).
 */
public class FragConfigBinding extends SettingsFormBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; no id here takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.configVersion, 1);
        sViewsWithIds.put(R.id.configEndpoint, 2);
        sViewsWithIds.put(R.id.configSegmentKey, 3);
        sViewsWithIds.put(R.id.configSeats, 4);
        sViewsWithIds.put(R.id.configTimerCoefficient, 5);
        sViewsWithIds.put(R.id.configAutoRenew, 6);
        sViewsWithIds.put(R.id.configNotifications, 7);
        sViewsWithIds.put(R.id.configSounds, 8);
    }

    public FragConfigBinding(DataBindingComponent component, View root) {
        // Nine slots: slot 0 plus the eight ids listed above.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FragConfigBinding(DataBindingComponent component, View root, Object[] views) {
        // The base constructor is positional: slot 1 becomes the title, slots 2 to 5 the inputs
        // and slots 6 to 8 the switches, and each null is a base view this layout lacks.
        super(component, root, (SwitchMaterial) views[6], null, null, null, null, null, null, null, null,
                (ErrorAwareEditText) views[2], (ErrorAwareEditText) views[3], (SwitchMaterial) views[7], null,
                (ErrorAwareEditText) views[4], (SwitchMaterial) views[8], (ErrorAwareEditText) views[5], (TextView) views[1]);
        setRootTag(root);
        // Starts with a pending pass, so the views are filled once a view model is present.
        invalidateAll();
    }

    @Override
    public void setViewModel(ConfigViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ConfigViewModel model = mViewModel;
        // Without a model the pass ends after clearing the flag and leaves the views unchanged.
        if (model == null) return;
        TextViewBindingAdapter.setText(titleText, model.getVersion().getValue());
        TextViewBindingAdapter.setText(nameInput, model.getUserId().getValue());
        TextViewBindingAdapter.setText(emailInput, model.getClubId().getValue());
        TextViewBindingAdapter.setText(phoneInput, model.getTableState().getValue());
        TextViewBindingAdapter.setText(codeInput, model.getBalance().getValue());
        // Boolean.TRUE.equals turns a null value into unchecked instead of failing to unbox it.
        autoSwitch.setChecked(Boolean.TRUE.equals(model.getAutoRenew().getValue()));
        notifySwitch.setChecked(Boolean.TRUE.equals(model.getNotifications().getValue()));
        rememberSwitch.setChecked(Boolean.TRUE.equals(model.getSounds().getValue()));
    }
}
