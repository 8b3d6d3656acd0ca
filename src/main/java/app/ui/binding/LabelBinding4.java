/*
 * Exposes a single TextView of a bound layout as a final field and passes zero local fields to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class LabelBinding4 extends BindingUtils {

    public final TextView label;
    

    public LabelBinding4(DataBindingComponent bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

}
