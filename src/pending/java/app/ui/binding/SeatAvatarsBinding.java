/*
 * Abstract binding for five circular avatar views and a nested DualShapedImageBinding, driven by
 * one UserNotesViewModel variable that a subclass assigns through setData. It passes a local field
 * count of 2, unlike the abstract bindings in this package that fix that count at 0.
 */
package app.ui.binding;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.model.UserNotesViewModel;

public abstract class SeatAvatarsBinding extends BindingUtils {

    public UserNotesViewModel data;
    public final CircleImageView avatarOne;
    public final CircleImageView avatarTwo;
    public final CircleImageView avatarThree;
    public final CircleImageView avatarFour;
    /**
     * A nested binding rather than a view; in the constructor it comes between the fourth and
     * fifth avatars.
     */
    public final DualShapedImageBinding badgeView;
    public final CircleImageView avatarFive;
    public SeatAvatarsBinding(DataBindingComponent _bindingComponent, View _root, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree, CircleImageView avatarFour, DualShapedImageBinding badgeView, CircleImageView avatarFive) {
        super(_bindingComponent, _root, 2);
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.badgeView = badgeView;
        this.avatarFive = avatarFive;
    }
    public abstract void setData(UserNotesViewModel data);

}
