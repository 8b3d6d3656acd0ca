/*
 * Abstract binding with no fields; its constructor forwards the component, root view and integer
 * unchanged to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractEmptyBinding extends BindingUtils {

    public AbstractEmptyBinding(@Nullable final Object o, @NonNull final View view, final int n) {
        super(o, view, n);
    }
}
