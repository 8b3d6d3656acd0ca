/*
 * Combines a TextFieldBinding2 header and two TextInputBinding slots into one member details
 * layout, bound to a GameMemberDetailsViewModel through an abstract setModel. The constructor
 * stores the three child bindings and reserves seven local fields in BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.memberdetails.GameMemberDetailsViewModel;

public abstract class PairSelectorBinding extends BindingUtils {

    public final TextInputBinding firstSlot;
    public final TextFieldBinding2 header;
    public final TextInputBinding secondSlot;
    // variables
    public GameMemberDetailsViewModel model;
    

    public PairSelectorBinding(DataBindingComponent bindingComponent, View root, TextFieldBinding2 header, TextInputBinding firstSlot, TextInputBinding secondSlot) {
        super(bindingComponent, root, 7);
        this.firstSlot = firstSlot;
        this.header = header;
        this.secondSlot = secondSlot;
    }

    public abstract void setModel(GameMemberDetailsViewModel model);
}
