/*
 * Abstract binding that exposes five AppCompatButton views and a PersonalDataViewModel field. It
 * only stores the buttons it receives; a subclass supplies setViewModel and the binding work.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import avatar.PersonalDataViewModel;

public abstract class ButtonBarBinding4 extends BindingUtils {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final AppCompatButton fifthButton;
    public PersonalDataViewModel viewModel;

    /**
     * Buttons are stored in argument order, and all five share one type, so a reordered call still
     * compiles but binds the wrong buttons.
     */
    public ButtonBarBinding4(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5) {
        super(bindingComponent, view, 0);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
        this.fourthButton = appCompatButton4;
        this.fifthButton = appCompatButton5;
    }

    public abstract void setViewModel(PersonalDataViewModel viewModel);

}
