package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval;

/**
 * Abstract binding that shows one blind-structure interval in intervalLabel.
 */
public abstract class BlindIntervalBinding extends t1.k_2 {
    public BlindStructureInterval blindInterval;
    public final AppCompatTextView intervalLabel;

    public BlindIntervalBinding(t1.e_2 component, View root, AppCompatTextView intervalLabel) {
        super(component, root, 0);
        this.intervalLabel = intervalLabel;
    }

    public abstract void setInterval(BlindStructureInterval blindStructureInterval);
}
