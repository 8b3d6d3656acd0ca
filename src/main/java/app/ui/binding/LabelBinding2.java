/*
 * Base for a label row made of a title text and an icon, with an optional enabled flag and a title
 * string. The abstract setters leave it to a subclass to store the values and apply them to the
 * two views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class LabelBinding2 extends BindingUtils {
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public Boolean enabled;
    public String title;
    public LabelBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.iconView = appCompatImageView;
    }
    public abstract void setEnabled(Boolean bool);
    public abstract void setTitle(String str);
}
