/*
 * Abstract binding for a single text label with a title string that a subclass's setTitle stores.
 * inflate builds it from a fixed layout, with the parent chosen by the caller.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends BindingUtils {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatTextView labelView;
    public String title;

    public TextLabelBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.labelView = appCompatTextView;
    }

    public abstract void setTitle(String str);

    /** Inflates frag_melvario_league_info_simple, the league info page (its mapper case builds TitleTextBinding2). */
    public static TextLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root. When it is false, root only
        // supplies layout params, and root may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.brivalia.client.R.layout.frag_melvario_league_info_simple, root, attachToRoot);
    }
}
