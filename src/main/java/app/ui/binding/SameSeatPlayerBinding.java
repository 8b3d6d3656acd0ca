/*
 * Holds the views of one row for a player in the same seat: an avatar, the root layout and a name,
 * plus the SameSeatPlayerItem last bound. Subclasses implement bindItem. inflate creates the
 * layout through DataBindingUtil and returns it typed as this class, attaching it to parent only
 * when attachToParent is true.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem;

public abstract class SameSeatPlayerBinding extends BindingUtils {

    public static final int unusedZero = 0;

    public final ShapeableImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;

    public SameSeatPlayerItem currentItem;

    public SameSeatPlayerBinding(
            final DataBindingComponent component,
            final View root,
            final ShapeableImageView avatarView,
            final ConstraintLayout rootLayout,
            final TextView nameText) {
        super(component, root, unusedZero);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    public abstract void bindItem(final SameSeatPlayerItem item);

    public static SameSeatPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding generated for this layout must be this type or a subclass, since the generic
        // result is assigned to SameSeatPlayerBinding.
        return DataBindingUtil.inflate(inflater, 2131558847, parent, attachToParent);
    }

}
