/*
 * Abstract holder for a row with a title view and a subtitle view, their nullable strings and two
 * nullable Boolean flags. Subclasses implement setTitle, setSubtitle, setFlagA and the onClick
 * handler.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractBooleanBinding extends BindingUtils {

    @Nullable
    public Boolean flagA;
    /**
     * Unlike flagA, flagB has no abstract setter here, so only direct assignment or a subclass can
     * change it.
     */
    @Nullable
    public Boolean flagB;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public String title;
    @Nullable
    public String subtitle;

    public AbstractBooleanBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final AppCompatTextView titleView, final TextView subtitleView) {
        super(dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void onClick();

    public abstract void setFlagA(@Nullable final Boolean flagA);

    public abstract void setSubtitle(@Nullable final String subtitle);

    public abstract void setTitle(@Nullable final String title);
}
