/*
 * Abstract binding for a layout with an image, two material buttons and a label, plus a text value
 * that subclasses apply through setText. The constructor hands the component and root view to
 * BindingUtils and keeps the views in final fields. inflate builds the binding from one fixed
 * layout resource through DataBindingUtil, attaching it to root only when attachToRoot is true.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBindingBase extends BindingUtils
{
    public static final int NO_ID;
    public final AppCompatImageView imageView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public String text;
    public final TextView label;
    
    static {
        NO_ID = 0;
    }
    
    public ButtonsBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView imageView, final MaterialButton primaryButton, final MaterialButton secondaryButton, final TextView label) {
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.label = label;
    }
    
    public abstract void setText(final String p0);

    public static ButtonsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for this layout resource, typed here
        // through the generic return; with attachToRoot false the caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, 2131558493, root, attachToRoot);
    }
}
