/*
 * Abstract binding that holds a label and a MaterialButton, with no bound values. The constructor
 * takes the view first and the DataBindingComponent last, yet hands BindingUtils the component
 * first, then the view and 0.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBindingBase extends BindingUtils
{
    public static final int NO_ID;
    public final MaterialButton button;
    public final TextView label;
    
    static {
        NO_ID = 0;
    }
    
    public TextButtonBindingBase(final View view, final TextView label, final MaterialButton button, final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.button = button;
        this.label = label;
    }
}
