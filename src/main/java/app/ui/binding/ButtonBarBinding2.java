/*
 * Holds the four views of a button bar and passes the binding component and root view on to
 * BindingUtils. Both constructors fill the same four fields. The four-button constructor passes 0
 * to the superclass. The image-view constructor passes 4, which matches the four field ids 0 to 3
 * that ButtonPairBinding2 handles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ButtonBarBinding2 extends BindingUtils {
    public final AppCompatButton firstButton;

    /**
     * Declared as TextView so it can take both the AppCompatButton of the first constructor, which
     * is a TextView subclass, and the plain TextView of the second.
     */
    public final TextView fourthButton;

    public final AppCompatButton secondButton;

    /**
     * Typed as View so it can hold either a button or an image view. ButtonPairBinding2 casts it
     * back to AppCompatImageView, so that subclass has to be built through the second constructor.
     */
    public final View thirdButton;
    public ButtonBarBinding2(DataBindingComponent dataBindingComponent, View view,
        AppCompatButton appCompatButton,
        AppCompatButton appCompatButton2,
        AppCompatButton appCompatButton3,
        AppCompatButton appCompatButton4) {
        super(dataBindingComponent, view, 0);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
        this.fourthButton = appCompatButton4;
    }
    public ButtonBarBinding2(DataBindingComponent dataBindingComponent, View view,
        AppCompatButton appCompatButton,
        AppCompatButton appCompatButton2,
        AppCompatImageView appCompatImageView,
        TextView textView) {
        super(dataBindingComponent, view, 4);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatImageView;
        this.fourthButton = textView;
    }
}
