/*
 * Abstract binding that holds six child bindings, passed in by the constructor and exposed as
 * final fields: three TextInputBinding instances and three text-pair bindings of different types.
 * The constructor gives BindingUtils 13 as its third argument, and bindChildren is left to
 * subclasses.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PokerTableBaseBinding extends BindingUtils {

    public final TextInputBinding firstButton;
    public final TextInputBinding secondButton;
    public final TextInputBinding thirdButton;
    public final TextPairBinding4 firstViewModel;
    public final TextPairBinding7 secondViewModel;
    public final TextPairBinding8 thirdViewModel;

    /**
     * Parameter names differ from the fields they fill. ultraPlus becomes secondButton and
     * plusStepButton becomes thirdButton. The check, call and raise bindings become the first,
     * second and third view models.
     */
    public PokerTableBaseBinding(final DataBindingComponent bindingComponent, final View view, final TextInputBinding firstButton, final TextInputBinding ultraPlus, final TextInputBinding plusStepButton, final TextPairBinding4 checkBinding, final TextPairBinding7 callBinding, final TextPairBinding8 raiseBinding) {
        super(bindingComponent, view, 13);
        this.firstButton = firstButton;
        secondButton = ultraPlus;
        thirdButton = plusStepButton;
        firstViewModel = checkBinding;
        secondViewModel = callBinding;
        thirdViewModel = raiseBinding;
    }

    public abstract void bindChildren();
}
