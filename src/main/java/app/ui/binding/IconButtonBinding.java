/*
 * Exposes the icon and the button of an inflated layout. The static inflate creates the binding
 * through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconButtonBinding extends BindingUtils {
  public static final int SPACER_ID = 0;

  public final AppCompatImageView icon;

  public final Button button;

  public IconButtonBinding(DataBindingComponent component, View root, AppCompatImageView icon, Button button) {
    super(component, root, 0);
    this.icon = icon;
    this.button = button;
  }

  public static IconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout comes from a fixed numeric id, and DataBindingUtil returns the binding for it.
    // attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, 2131558502, root, attachToRoot);
  }
}
