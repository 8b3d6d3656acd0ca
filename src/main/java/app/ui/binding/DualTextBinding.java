/*
 * Abstract binding that holds two AppCompatTextView references and passes the count 0 to
 * BindingUtils. It has no setter, and FilterSeekbarBinding uses it as the type of its two included
 * thumb layouts.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class DualTextBinding extends BindingUtils {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    public DualTextBinding(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final AppCompatTextView firstText,
        final AppCompatTextView secondText
    ) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
