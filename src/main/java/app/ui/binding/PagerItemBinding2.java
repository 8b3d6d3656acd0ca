/*
 * Abstract binding that wraps two included child bindings, a PlayerCardBinding3 and a
 * FiveSlotLayoutBinding, and holds the ListItemTableViewModel in pagerItem. It passes 2 to
 * BindingUtils. PagerItemTableBinding2 implements setPagerItem and forwards the model to both
 * children.
 */
package app.ui.binding;

import android.view.View;

import app.lobby3.ListItemTableViewModel;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class PagerItemBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public ListItemTableViewModel pagerItem;

    public final PlayerCardBinding3 tableBinding;

    public final FiveSlotLayoutBinding rowBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagerItemBinding2(DataBindingComponent dataBindingComponent, View view, PlayerCardBinding3 tableHolder, FiveSlotLayoutBinding slotLayout) {
        super(dataBindingComponent, view, 2);
        this.tableBinding = tableHolder;
        this.rowBinding = slotLayout;
    }

    public abstract void setPagerItem(ListItemTableViewModel itemTable);
}
