/*
 * Holds a data binding for one table list item: the root view goes to the base class, two nested
 * child bindings are kept as final fields, and a subclass applies the ListItemTableViewModel
 * through setModel.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public abstract class ContentBinding extends BindingUtils {

    public static final int DEFAULT_ID = 0;

    public final PlayerCardBinding3 primaryChild;

    public final ActionPanelBinding2 secondaryChild;
    public ListItemTableViewModel model;

    public ContentBinding(final DataBindingComponent c, final View v, final PlayerCardBinding3 pc, final ActionPanelBinding2 ac) {
        super(c, v, 2);
        primaryChild = pc;
        secondaryChild = ac;
    }

    public abstract void setModel(final ListItemTableViewModel val);
}
