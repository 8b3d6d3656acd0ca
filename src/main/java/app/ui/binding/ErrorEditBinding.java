/*
 * Exposes the ErrorAwareEditText of a bound layout as a final field; the constructor stores it and
 * passes zero local fields to BindingUtils, with no bound variables.
 */
package app.ui.binding;

import android.view.View;

import io.brivalia.client.ui.widget.ErrorAwareEditText;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ErrorEditBinding extends BindingUtils {

    public static final int DEFAULT_TAG = 0;

    public final ErrorAwareEditText editText;
    

    public ErrorEditBinding(DataBindingComponent bindingComponent, View root, ErrorAwareEditText editText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
    }

}
