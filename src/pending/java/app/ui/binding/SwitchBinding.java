package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.poker.ui.ViewExtensions;

/**
 * Dirty bits: 1 checked, 4 label, 8 full rebind; bit 2 is checked only to attach the listener.
 */
public final class SwitchBinding extends BaseSwitchBinding
{
    public final t1.g_2 checkedListener;
    public long dirtyFlags;
    
    public SwitchBinding(final t1.e_2 dataBindingComponent, final View view) {
        final Object[] bindings = t1.k_2.A(dataBindingComponent, view, 2, null, null);
        super(dataBindingComponent, view, (SwitchMaterial)bindings[1]);
        // writes the switch state back into the bound value
        this.checkedListener = new t1.g_2() {
            @Override
            public void a() {
                final boolean checked = SwitchBinding.this.switchView.isChecked();
                final Boolean previous = SwitchBinding.this.checked;
                // Pushing the value through setChecked marks it dirty, so the next pass redraws
                // from the bound value.
                SwitchBinding.this.setChecked(checked);
            }
        };
        // Every bit starts set until y() runs.
        this.dirtyFlags = -1L;
        this.switchView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.K(view);
        this.y();
    }
    
    @Override
    public boolean C(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.k(114);
        this.E();
    }
    
    @Override
    public void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.k(123);
        this.E();
    }
    
    @Override
    public void o() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean checked = this.checked;
        final String label = this.label;
        final long checkedFlags = dirtyFlags & 0x9L;
        boolean isChecked = false;
        if (checkedFlags != 0L) {
            isChecked = t1.k_2.H(checked);
        }
        final long listenerFlags = dirtyFlags & 0xAL;
        final long labelFlags = dirtyFlags & 0xCL;
        if (checkedFlags != 0L) {
            ViewExtensions.setBackgroundByToggle(this.switchView, isChecked);
            // The background and the checked state are updated together, so they always match.
            u1.b_2.a(this.switchView, isChecked);
        }
        if (labelFlags != 0L) {
            u1.f_2.b(this.switchView, label);
        }
        if (listenerFlags != 0L) {
            // The listener is attached only on a full rebind, since bit 2 is never set anywhere.
            u1.b_2.b(this.switchView, this.checkedListener);
        }
    }
    
    @Override
    public boolean w() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.E();
    }
}
