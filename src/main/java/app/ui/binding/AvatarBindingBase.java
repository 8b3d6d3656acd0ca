/*
 * Abstract base binding that keeps three image views, two of them circular, in public final fields
 * and leaves storing its SeatPreview model to the subclass's setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.SeatPreview;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBindingBase extends BindingUtils {
    public final CircleImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final CircleImageView dealerAvatarImage;
    /**
     * Not set by the constructor, so it stays null until setModel or another write assigns it.
     */
    public SeatPreview model;

    public AvatarBindingBase(DataBindingComponent component, View view,
                             CircleImageView avatarImg, AppCompatImageView badgeImg, CircleImageView dealerAvatarImage
                             ) {
        super(component, view, 0);
        this.avatarImage = avatarImg;
        this.badgeImage = badgeImg;
        this.dealerAvatarImage = dealerAvatarImage;

    }

    public abstract void setModel(SeatPreview model);
}
