/*
 * Abstract binding with a title view and a subtitle view, their nullable strings and a primitive
 * enabled flag. Subclasses implement the three setters.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractStringToggleBinding extends BindingUtils {

    /**
     * This is a primitive boolean, so unlike the String fields it starts as false rather than
     * null.
     */
    public boolean enabled;
    @NonNull
    public final AppCompatTextView titleView;
    @Nullable
    public String title;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public String subtitle;

    public AbstractStringToggleBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final AppCompatTextView titleView, final TextView subtitleView) {
        super(dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Takes a primitive, so callers cannot pass null to clear the flag.
     */
    public abstract void setEnabled(final boolean enabled);

    public abstract void setSubtitle(@Nullable final String subtitle);

    public abstract void setTitle(@Nullable final String title);
}
