/*
 * Binds one BlindStructureInterval to a single label, which gets one background and text
 * appearance for TURBO and another for every other value, null included. setInterval and
 * invalidateAll record dirty bits under the instance lock and request a rebind. executeBindings
 * then takes those bits and, when 0x1 or 0x2 is set, pushes both resources to intervalLabel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval;

public final class BlindIntervalBinding2 extends BlindIntervalBinding {

	/**
	 * Bit 0x1 marks a new interval and 0x2 a full invalidate; the higher bits exist only in
	 * executeBindings' local copy.
	 */
	public long dirtyFlags;

	@Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public final void setInterval(BlindStructureInterval interval) {
        this.blindInterval = interval;
        synchronized(this) {
            // OR keeps any pending invalidate bit alongside this one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x1b);
        requestRebind();
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning replaces a pending 0x1, yet 0x2 alone still passes every 0x3 test, so the
            // label is rebound from the current interval.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

	public BlindIntervalBinding2(DataBindingComponent component, View containerView, AppCompatTextView labelView) {
        super(component, containerView, labelView);
    }

    @Override
    public final void executeBindings() {
        long mirror;
        // Copying and then zeroing under the lock means a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            mirror = dirtyFlags;
            dirtyFlags = 0L;
        }
        BlindStructureInterval interval = blindInterval;
        int background = 0;
        boolean isTurbo;
        if ((mirror & 0x3L) != 0L) {
            isTurbo = (interval == BlindStructureInterval.TURBO);
            if ((mirror & 0x3L) != 0L) {
                // Example: TURBO gives 0x28, which enables only the turbo background (0x8) and
                // turbo appearance (0x20) below; any other value gives 0x14 and only the defaults.
                mirror |= isTurbo ? 0x28L : 0x14L;
            }
        } else {
            isTurbo = false;
        }

        int textAppearanceDefault = ((mirror & 0x10L) != 0L) ? 2132083870 : 0;
        int backgroundDefault = ((mirror & 0x4L) != 0L) ? 2131165654 : 0;
        int backgroundTurbo = ((mirror & 0x8L) != 0L) ? 2131165587 : 0;
        int textAppearanceTurbo = ((mirror & 0x20L) != 0L) ? 2132083874 : 0;

        int textAppearance;
        if ((mirror & 0x3L) != 0L) {
            background = isTurbo ? backgroundTurbo : backgroundDefault;
            textAppearance = isTurbo ? textAppearanceTurbo : textAppearanceDefault;
        } else {
            textAppearance = 0;
        }
        if ((mirror & 0x3L) != 0L) {
            ViewExtensions.setBackgroundRes(intervalLabel, background);
            ViewExtensions.setTextAppearanceRes(intervalLabel, textAppearance);
        }
    }


}
