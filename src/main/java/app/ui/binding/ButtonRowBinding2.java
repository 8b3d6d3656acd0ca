/*
 * Abstract holder for a row with an image button and a text label, bound to a
 * ManagerListItem.HeaderFilter that subclasses apply through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import melvario.managers.ManagerListItem;

public abstract class ButtonRowBinding2 extends BindingUtils {
    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageButton button;
    public final AppCompatTextView label;


    public ManagerListItem.HeaderFilter item;
    public abstract void setItem(ManagerListItem.HeaderFilter item);

    public ButtonRowBinding2(final DataBindingComponent bindingComponent, final View root, AppCompatImageButton button, AppCompatTextView label) {
        // Zero local fields are declared, so this row registers no observable fields of its own.
        super(bindingComponent, root, 0);

        this.button = button;
        this.label = label;
    }
}
