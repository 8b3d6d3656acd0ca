/*
 * Holds a header layout's views as public final fields for concrete bindings to use: an avatar,
 * close and menu buttons, a logo, a title, a subtitle and the header container. It adds no binding
 * logic of its own.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ToolbarBinding4 extends BindingUtils {

  public final AppCompatImageView avatar;
  public final AppCompatImageButton closeButton;
  public final AppCompatImageButton menuButton;
  public final AppCompatImageView logoImage;
  public final TextView titleText;
  public final ConstraintLayout headerLayout;
  public final AppCompatTextView subtitleText;

  public ToolbarBinding4(final DataBindingComponent bindingComponent, final View root,
                            final AppCompatImageView avatar, final AppCompatImageButton closeButton,
                            final AppCompatImageButton menuButton, final AppCompatImageView logoImage,
                            final TextView titleText, final ConstraintLayout headerLayout,
                            final AppCompatTextView subtitleText) {
    // The base is built with a binding count of 5 before the seven views are stored in constructor
    // order.
    super(bindingComponent, root, 5);
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
  }
}
