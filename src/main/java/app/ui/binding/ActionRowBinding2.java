/*
 * Holds the views of a row with an icon, confirm and cancel buttons, a check box and a label,
 * together with a CreateOrJoinLeagueViewModel item that a concrete subclass binds onto them.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import melvario.league.createorjoin.CreateOrJoinLeagueViewModel;

public abstract class ActionRowBinding2 extends BindingUtils {

    public CreateOrJoinLeagueViewModel item;

    public final AppCompatImageView icon;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final AppCompatCheckBox checkBox;
    public final TextView label;

    /**
     * The view references are final and fixed at construction, while item is left mutable and is
     * meant to be set through setItem.
     */
    public ActionRowBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, MaterialButton confirmButton, MaterialButton cancelButton, AppCompatCheckBox checkBox, TextView label) {
        super(bindingComponent, root, 2);
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.label = label;
    }

    /**
     * Abstract, so how the item is stored and when the views are refreshed is up to the concrete
     * subclass.
     */
    public abstract void setItem(CreateOrJoinLeagueViewModel dataItem);
}
