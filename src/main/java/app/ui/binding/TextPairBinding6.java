/*
 * Holds two text views and two plain String fields, with abstract setters for a concrete subclass
 * to implement. No observable slots are registered, so the strings are not watched and change only
 * through those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TextPairBinding6 extends BindingUtils {
    public String title;
    public String subtitle;
    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public TextPairBinding6(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
