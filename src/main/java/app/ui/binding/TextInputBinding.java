/*
 * Abstract binding for a label and a size text; subclasses implement setChecked, setTitle and
 * setSubtitle, which take a boolean and two strings matching the types of the mFlag, mTitle and
 * mValue fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextInputBinding extends BindingUtils {
    public final AppCompatTextView labelText;
    public final TextView sizeLabel;
    public boolean mFlag;
    public String mTitle;
    public String mValue;

    public TextInputBinding(final DataBindingComponent bindingComponent, final View root,
                            final AppCompatTextView labelText, final TextView sizeLabel) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.sizeLabel = sizeLabel;
    }

    public abstract void setChecked(final boolean flag);

    public abstract void setTitle(final String title);

    public abstract void setSubtitle(final String value);
}
