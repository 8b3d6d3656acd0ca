/*
 * Abstract binding for a player avatar block with a circular image, a name text, a stats image and
 * a tag text; a subclass implements setItem for an AgentDetailsViewModel, which is the type of
 * mItem.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.melvario.AgentDetailsViewModel;

public abstract class PlayerAvatarBinding extends BindingUtils {
    public AgentDetailsViewModel mItem;
    public final CircleImageView idView;
    public final TextView nameText;
    public final AppCompatImageView statsView;
    public final AppCompatTextView tagView;

    public PlayerAvatarBinding(final View root, final TextView nameText,
                               final AppCompatImageView statsView, final AppCompatTextView tagView,
                               final CircleImageView idView, final DataBindingComponent component) {
        // The component comes last in this constructor's parameters but goes first to
        // BindingUtils, and the root view, first here, goes second there.
        super(component, root, 0);
        this.idView = idView;
        this.nameText = nameText;
        this.statsView = statsView;
        this.tagView = tagView;
    }

    public abstract void setItem(final AgentDetailsViewModel item);
}
