/*
 * Holds the views of a layout with two ProgressMaterialButton instances and an icon image, each
 * assigned once in the constructor and exposed as a final field. Binding a TableViewModel is left
 * to a subclass through the abstract setTableSeat, with tableSeat as the public, mutable,
 * initially null slot for that model.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.widget.ProgressMaterialButton;

public abstract class ActionButtonsBinding extends BindingUtils {
    public final ProgressMaterialButton callButton;
    public final AppCompatImageView iconImage;
    public final ProgressMaterialButton raiseButton;
    public TableViewModel tableSeat;

    public abstract void setTableSeat(TableViewModel tableSeat);


    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root, ProgressMaterialButton callButton, AppCompatImageView iconImage, ProgressMaterialButton raiseButton) {
        super(bindingComponent, root, 0);
        this.callButton = callButton;
        this.iconImage = iconImage;
        this.raiseButton = raiseButton;
    }

}
