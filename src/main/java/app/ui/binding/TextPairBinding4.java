/*
 * Abstract binding base holding a title text view and a subtitle text view; it passes 0 to
 * BindingUtils and leaves the three setters to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class TextPairBinding4 extends BindingUtils {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Plain public fields that this class never writes; setSubtitle has no matching field here.
     */
    public String titleText;
    public boolean enabled;

    public TextPairBinding4(final DataBindingComponent component, final View root, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(final String s);

    public abstract void setSubtitle(final String s);

    public abstract void setEnabled(final boolean b);
}
