/*
 * Abstract binding for an icon-plus-two-texts layout that keeps references to the icon view, its
 * constraint container, and title and subtitle text views. It passes a local field count of 0, and
 * inflate builds it from a fixed layout id through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ImageTextBinding2 extends BindingUtils {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Stores the four views exactly as supplied; nothing is checked, so the final fields hold
     * whatever the caller passed, null included.
     */
    public ImageTextBinding2(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, ConstraintLayout container, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

  public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558515, root, attachToRoot);
  }
}
