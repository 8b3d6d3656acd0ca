/*
 * Abstract binding for a dialog layout with two buttons, an image and four radio buttons, backed
 * by a GameDataDialogViewModel that subclasses assign through setModel. The constructor passes the
 * component, the root view and 4 to BindingUtils, then keeps every view in a final field for
 * subclasses to read and update.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.gamedata.GameDataDialogViewModel;

public abstract class RadioGroupBindingBase extends BindingUtils
{
    public final AppCompatButton firstButton;
    public final RadioButton firstRadio;
    public final AppCompatImageView imageView;
    /**
     * The only non-final field, so it is the one value that can change after construction.
     */
    public GameDataDialogViewModel model;
    public final RadioButton fourthRadio;
    public final AppCompatButton secondButton;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    
    public RadioGroupBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton firstButton, final AppCompatButton secondButton, final AppCompatImageView imageView, final RadioButton firstRadio, final RadioButton secondRadio, final RadioButton thirdRadio, final RadioButton fourthRadio) {
        super(dataBindingComponent, view, 4);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
    }
    
    public abstract void setModel(final GameDataDialogViewModel p0);
}
