/*
 * Abstract binding base for a layout with a start side and an end side, each made of three nested
 * bindings, plus the root ConstraintLayout. The constructor stores the seven objects in final
 * fields in the order given, the first of each pair as start and the second as end, and passes 6
 * as the local field count to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualActionBinding extends BindingUtils {

    public final AbstractRowBinding startButton;
    public final AbstractRowBinding endButton;
    public final BooleanBindingBase startLabel;
    public final BooleanBindingBase endLabel;
    public final PlayerSeatBinding2 startIcon;
    public final PlayerSeatBinding2 endIcon;
    public final ConstraintLayout rootLayout;

    public DualActionBinding(DataBindingComponent component, View root, AbstractRowBinding button1, AbstractRowBinding button2, BooleanBindingBase label1, BooleanBindingBase label2, PlayerSeatBinding2 icon1, PlayerSeatBinding2 icon2, ConstraintLayout layout) {
        super(component, root, 6);
        this.startButton = button1;
        this.endButton = button2;
        this.startLabel = label1;
        this.endLabel = label2;
        this.startIcon = icon1;
        this.endIcon = icon2;
        this.rootLayout = layout;
    }
}
