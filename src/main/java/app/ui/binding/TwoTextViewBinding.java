/*
 * Abstract binding for two AppCompatTextViews whose title and subtitle strings are set through
 * abstract setters implemented by a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TwoTextViewBinding extends BindingUtils {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public String subtitle;
    public String title;

    public TwoTextViewBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
        // The value 0 is passed to BindingUtils, and both views are stored as given.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
