/*
 * Abstract holder for a pair of title and subtitle text views, plus text and enabled slots, with
 * the setters left to subclasses; the constructor only stores the two views and passes a local
 * field count of 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class TextPairBinding7 extends BindingUtils {

    public String text;

    /**
     * Defaults to false until something assigns it.
     */
    public boolean enabled;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public TextPairBinding7(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(
            String item
    );

    public abstract void setSubtitle(
            String item
    );

    public abstract void setEnabled(
            final boolean item
    );
}
