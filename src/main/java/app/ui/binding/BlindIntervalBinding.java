/*
 * Abstract binding that holds one interval label view and a BlindStructureInterval, passing a flag
 * of 0 to its BindingUtils parent; setInterval is left to subclasses.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval;

public abstract class BlindIntervalBinding extends BindingUtils {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public BlindStructureInterval blindInterval;
    public final AppCompatTextView intervalLabel;

    public BlindIntervalBinding(DataBindingComponent component, View root, AppCompatTextView intervalLabel) {
        super(component, root, 0);
        this.intervalLabel = intervalLabel;
    }

    public abstract void setInterval(BlindStructureInterval blindStructureInterval);
}
