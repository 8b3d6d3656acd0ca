package ui.chip.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The chip's field is read on every change rather than captured here, so a listener set later
 * still receives events.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    // Forwards the change to the chip's own listener, if one is set.
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.chip.I;
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }

    }
}
