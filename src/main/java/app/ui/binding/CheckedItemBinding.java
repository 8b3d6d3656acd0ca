/*
 * Abstract binding that holds one AppCompatCheckedTextView and a GameMemberDetailsViewModel field.
 * The constructor passes 2 to BindingUtils and never sets the model, so the field stays null until
 * a subclass's setModel assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.memberdetails.GameMemberDetailsViewModel;

public abstract class CheckedItemBinding extends BindingUtils {
    public final AppCompatCheckedTextView checkedView;
    public GameMemberDetailsViewModel model;

    public CheckedItemBinding(DataBindingComponent component, View view, AppCompatCheckedTextView checkedView) {
        super(component, view, 2);
        this.checkedView = checkedView;
    }

    public abstract void setModel(GameMemberDetailsViewModel gameMemberDetailsViewModel);
}
