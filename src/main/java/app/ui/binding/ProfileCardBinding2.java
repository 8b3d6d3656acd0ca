/*
 * Abstract binding for a follow-list profile card. It keeps references to the avatar, the follow,
 * unfollow and message buttons, the name, badge, status and subtitle views, a divider and the root
 * layout, and it holds the FollowListItem being shown. Binding the item is left to setItem, and
 * inflate returns the generated binding typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.followinfo.FollowListItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBinding2 extends BindingUtils {
    public static final int sUnused;
    public FollowListItem mItem;
    public final ShapeableImageView avatarView;
    public final MaterialButton followButton;
    public final MaterialButton unfollowButton;
    public final MaterialButton messageButton;
    public final MaterialTextView nameText;
    public final AppCompatImageView badgeImage;
    public final View divider;
    public final TextView statusText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout rootLayout;

    static {
        sUnused = 0;
    }

    public ProfileCardBinding2(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarView, MaterialButton followButton, MaterialButton unfollowButton, MaterialButton messageButton, MaterialTextView nameText, AppCompatImageView badgeImage, View divider, TextView statusText, MaterialTextView subtitleText, ConstraintLayout rootLayout) {
        // The third argument is 0 here, as in MemberItemBinding3, unlike the 17 that PanelBinding
        // passes.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.messageButton = messageButton;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(FollowListItem item);

    public static ProfileCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the generated binding for this layout id; attachToRoot
        // decides whether the inflated view is added to root immediately.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558730, root, attachToRoot);
    }
}
