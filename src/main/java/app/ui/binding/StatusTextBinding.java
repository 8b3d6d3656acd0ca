/*
 * Abstract holder for one text label with a nullable checked flag and a text string, both stored
 * through setters that subclasses implement; no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class StatusTextBinding extends BindingUtils {
    public Boolean checked;
    public final AppCompatTextView label;
    public String text;

    public abstract void setChecked(Boolean bool);

    public abstract void setText(String str);

    public StatusTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView label) {
        super(bindingComponent, view, 0);
        this.label = label;
    }
}
