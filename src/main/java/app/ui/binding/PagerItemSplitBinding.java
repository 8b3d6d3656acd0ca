/*
 * Abstract binding made of a PlayerCardBinding3 child and a GridBinding child, with a
 * ListItemTableViewModel held in pagerItem. The constructor passes 2 to BindingUtils and stores
 * both child bindings. Assigning the model is left to setPagerItem in a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import app.lobby3.ListItemTableViewModel;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class PagerItemSplitBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final GridBinding gridBinding;

    public final PlayerCardBinding3 tableBinding;

    public ListItemTableViewModel pagerItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagerItemSplitBinding(DataBindingComponent dataBindingComponent, View view, PlayerCardBinding3 itemTable, GridBinding gridBinding) {
        super(dataBindingComponent, view, 2);
        this.tableBinding = itemTable;
        this.gridBinding = gridBinding;
    }

    public abstract void setPagerItem(ListItemTableViewModel listItemTableViewModel);
}
