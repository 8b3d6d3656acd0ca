/*
 * Binds a nullable Boolean and a label to one SwitchMaterial inside a ConstraintLayout, two-way
 * for the checked state. setChecked and setLabel store the value, set a dirty bit and request a
 * rebind; executeBindings then updates the switch's background, checked state and text for the
 * bits present. A user toggle returns through checkedListener into setChecked, so the stored value
 * follows the switch.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.poker.ui.ViewExtensions;

public final class SwitchBinding extends BaseSwitchBinding
{
    public final androidx.databinding.InverseBindingListener checkedListener;
    /**
     * Bits: 0x1 checked, 0x4 label, 0x8 full invalidation; executeBindings also tests 0x2 together
     * with 0x8 before attaching the listener.
     */
    public long dirtyFlags;
    
    public SwitchBinding(final DataBindingComponent dataBindingComponent, final View view) {
        final Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 2, null, null);
        super(dataBindingComponent, view, (SwitchMaterial)bindings[1]);
        // writes the switch state back into the bound value
        this.checkedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Read after the user's toggle and routed through setChecked, so the change is
                // marked dirty and notified just like one made in code.
                final boolean checked = SwitchBinding.this.switchView.isChecked();
                final Boolean previous = SwitchBinding.this.checked;
                SwitchBinding.this.setChecked(checked);
            }
        };
        // Every bit starts set until invalidateAll() runs.
        this.dirtyFlags = -1L;
        this.switchView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Property id 114 is notified for the label; setChecked notifies 123.
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }
    
    @Override
    public void setChecked(final Boolean checked) {
        this.checked = checked;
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
        final Boolean checked = this.checked;
        final String label = this.label;
        // 0x9 means checked changed or a full refresh is pending; a null checked unboxes to false,
        // so the switch shows unchecked.
        final long checkedFlags = dirtyFlags & 0x9L;
        boolean isChecked = false;
        if (checkedFlags != 0L) {
            isChecked = BindingUtils.safeUnbox(checked);
        }
        final long listenerFlags = dirtyFlags & 0xAL;
        final long labelFlags = dirtyFlags & 0xCL;
        if (checkedFlags != 0L) {
            ViewExtensions.setBackgroundByToggle(this.switchView, isChecked);
            // CompoundButtonBindingAdapter.setChecked only changes the view when its state
            // differs, which ends the round trip through checkedListener after one pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, isChecked);
        }
        if (labelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchView, label);
        }
        if (listenerFlags != 0L) {
            // Attached only on full invalidation; passing null for the plain listener leaves only
            // the inverse listener to report toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, null, this.checkedListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside all three masks (0x9, 0xA, 0xC), so a single full bind sets the
            // state, the label and the listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
