/*
 * Abstract data binding for a layout showing one ClubListItem.ClubItem. The layout is built from a
 * ConstraintLayout card, a row LinearLayout, name, stack, pot and time text views, three image
 * views and an AppCompatImageView badge. The constructor fixes those ten views, and the only
 * layout variable is a nullable item passed through the abstract setSeat.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.ui.lobby.ClubListItem;

public abstract class LobbyTableBinding extends BindingUtils {

  public static final int DEFAULT_FLAGS = 0;

  public final TextView nameView;

  public final TextView stackView;

  public final TextView potView;

  public final LinearLayout rowLayout;

  public final ImageView avatarView;

  public final ImageView flagView;

  public final ImageView iconView;

  public final ConstraintLayout cardLayout;

  public final TextView timeView;

  public final AppCompatImageView badgeView;

  /**
   * This is nullable like setSeat's argument, and as a reference field it reads null until
   * assigned.
   */
  @Nullable
  public ClubListItem.ClubItem selectedPlayer;

  public LobbyTableBinding(DataBindingComponent obj, View root, @NonNull TextView textView, @NonNull TextView textView2,
                           @NonNull TextView textView3, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                           @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout,
                           @NonNull TextView textView4, @NonNull AppCompatImageView appCompatImageView) {
    // Views are taken in parameter order. Four TextView and three ImageView parameters share a
    // type, so swapping two of them still compiles but binds the wrong views.
    super(obj, root, 0);
    this.nameView = textView;
    this.stackView = textView2;
    this.potView = textView3;
    this.rowLayout = linearLayout;
    this.avatarView = imageView;
    this.flagView = imageView2;
    this.iconView = imageView3;
    this.cardLayout = constraintLayout;
    this.timeView = textView4;
    this.badgeView = appCompatImageView;
  }

  public abstract void setSeat(@Nullable ClubListItem.ClubItem clubItem);
}
