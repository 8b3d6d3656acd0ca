/*
 * Abstract binding base for one text view whose content comes from the text field.
 * TitleTextBinding implements setText, storing the string and scheduling a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class TextFieldBinding extends BindingUtils {
    public final AppCompatTextView textView;

    public String text;
    public TextFieldBinding(DataBindingComponent dataBindingComponent, View view,
        AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.textView = appCompatTextView;
    }

    public abstract void setText(String str);
}
