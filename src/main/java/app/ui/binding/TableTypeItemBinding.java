/*
 * Keeps an ImageView, two TextViews and a TableType field, and leaves setTableType, which binds
 * the type, to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.brivalia.client.ui.addtable.TableType;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TableTypeItemBinding extends BindingUtils {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descriptionView;
    public TableType tableType;

    /**
     * The views are stored in the fields of the same name, and the base receives 0 as its third
     * argument.
     */
    public TableTypeItemBinding(DataBindingComponent component, View root, ImageView iconView, TextView nameView, TextView descriptionView) {
        super(component, root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
    }

    public abstract void setTableType(TableType tableType);
}
