/*
 * Abstract binding of a checked text row to a MelvaRioMemberDetailsViewModel item; a concrete
 * subclass implements setItem and decides how the item reaches checkedView.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melvario.members.details.MelvaRioMemberDetailsViewModel;

public abstract class CheckableItemBinding2 extends BindingUtils {
    public final AppCompatCheckedTextView checkedView;
    /**
     * This field is public and mutable, and it stays null until a subclass's setItem stores a
     * value.
     */
    public MelvaRioMemberDetailsViewModel item;

    public CheckableItemBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatCheckedTextView appCompatCheckedTextView) {
        super(dataBindingComponent, view, 2);
        this.checkedView = appCompatCheckedTextView;
    }

    public abstract void setItem(MelvaRioMemberDetailsViewModel melvaRioMemberDetailsViewModel);
}
