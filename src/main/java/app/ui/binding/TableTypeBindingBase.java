/*
 * Abstract binding for a table-type row that keeps final icon, secondary icon, title and subtitle
 * views plus the TableType that setTableType is declared to take, passing a flag of 0 to
 * BindingUtils.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.brivalia.client.ui.addtable.TableType;

public abstract class TableTypeBindingBase extends BindingUtils {
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView subtitle;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public TableType tableType;
    public final TextView title;

    /**
     * Callers must pass icon, title, secondaryIcon and subtitle in that order, which differs from
     * the order the fields are declared in.
     */
    public TableTypeBindingBase(DataBindingComponent component, View root, ImageView icon, TextView title, ImageView secondaryIcon, TextView subtitle) {
        super(component, root, 0);
        this.icon = icon;
        this.title = title;
        this.secondaryIcon = secondaryIcon;
        this.subtitle = subtitle;
    }

    public abstract void setTableType(TableType tableType);
}
