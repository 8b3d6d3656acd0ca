package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract binding with an icon, a caption and two buttons. It has no local fields.
 */
public abstract class ButtonPairBinding5 extends BindingUtils {

    public final AppCompatImageView iconView;
    public final TextView captionView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public ButtonPairBinding5(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, MaterialButton firstButton, MaterialButton secondButton, TextView captionView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.captionView = captionView;
    }

    public static final int DEFAULT_ID = 0;
}
