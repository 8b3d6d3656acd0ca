/*
 * Abstract base holding a title view, a value view and three bindable values: a nullable Boolean
 * and two strings. Subclasses store these values and apply them through the abstract setters;
 * BoolTextBinding is one such subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TextPairBinding3 extends BindingUtils {

    public final AppCompatTextView titleView;
    public final TextView valueView;
    public Boolean flag;
    public String secondText;
    public String firstText;

    public TextPairBinding3(DataBindingComponent component, View root, AppCompatTextView title, TextView valueView) {
        super(component, root, 0);
        this.titleView = title;
        this.valueView = valueView;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setSecondText(String text);

    public abstract void setFirstText(String text);
}
