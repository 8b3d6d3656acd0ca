/*
 * Holds a member profile header for subclasses to bind: a large circular avatar, a user name text,
 * and an avatar-bar image and text. setModel is abstract and leaves it to subclasses to store the
 * GameMemberDetailsViewModel and refresh the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.melvario.memberdetails.GameMemberDetailsViewModel;

public abstract class ProfileAvatarBinding extends BindingUtils {
  /**
   * Null until a subclass's setModel stores it.
   */
  public GameMemberDetailsViewModel model;
  public final CircleImageView largeAvatar;
  public final TextView userNameText;
  public final AppCompatImageView avatarbarImageview;
  public final AppCompatTextView avatarbarTextview;
  /**
   * The parameter order differs from the other bindings: root comes first and the binding
   * component last. The fields are assigned by name, so it is the argument order at the call site
   * that must match.
   */
  public ProfileAvatarBinding(View _root, TextView userNameText, AppCompatImageView avatarbarImageview,
                              AppCompatTextView avatarbarTextview, CircleImageView largeAvatar,
                              DataBindingComponent _bindingComponent) {
      // Passes 4 as the count to the base.
      super(_bindingComponent, _root, 4);
      this.largeAvatar = largeAvatar;
      this.userNameText = userNameText;
      this.avatarbarImageview = avatarbarImageview;
      this.avatarbarTextview = avatarbarTextview;
  }

  public abstract void setModel(GameMemberDetailsViewModel model);
}
