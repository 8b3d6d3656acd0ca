/*
 * Declares the view handles and bound values for an avatar layout made of a Lottie animation view,
 * a circular image and a badge image, and leaves every setter abstract for a concrete binding to
 * implement. The constructor only stores the three views and hands the component and root to
 * BindingUtils with a local field count of zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ClickListener;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class AvatarBinding6 extends BindingUtils {

    public final LottieAnimationView animationView;
    public final CircleImageView avatarView;
    public final AppCompatImageView badgeView;
    // variables
    public ClickListener avatarState;
    public boolean highlighted;
    public boolean premium;
    public String imageUrl;
    public boolean loading;
    public boolean verified;

    public AvatarBinding6(DataBindingComponent bindingComponent, View root, CircleImageView avatarView, LottieAnimationView animationView, AppCompatImageView badgeView) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.animationView = animationView;
        this.badgeView = badgeView;
    }

    public abstract void setImageUrl(String imageUrl);
    public abstract void setVerified(boolean verified);
    public abstract void setHighlighted(boolean highlighted);
    public abstract void updatePremium();
    public abstract void setLoading(boolean loading);
    public abstract void setAvatarState(ClickListener avatarState);
}
