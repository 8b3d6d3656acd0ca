/*
 * Abstract binding for a layout with an image view and a text view, plus a second text reference
 * filled after construction; inflate creates it from a fixed layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class IconTextBinding extends BindingUtils {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView iconView;
    public final TextView textView;
    /** The layout's second text (id 0x7f0a0887), which the mapper hands on after construction. */
    public TextView confirmButton;

    /**
     * Both final views arrive through the constructor, while confirmButton does not; the component
     * and root are forwarded to the base with 0.
     */
    public IconTextBinding(View root, TextView textView, AppCompatImageView iconView, DataBindingComponent component) {
        super(component, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }

  /**
   * DataBindingUtil.inflate infers this type from the return; with attachToRoot true the inflated
   * view is also added to root.
   */
  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558522, root, attachToRoot);
  }
}
