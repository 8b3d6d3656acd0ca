package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding base with no views or variables of its own.
 */
public abstract class AbstractFrameBinding extends t1.k_2 {

    public AbstractFrameBinding(@Nullable final Object o, @NonNull final View view, final int n) {
        super(o, view, n);
    }
}
