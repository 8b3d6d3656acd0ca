/*
 * Holds an icon, a container and two text views of an input field layout, plus hint and enabled
 * values whose setters a concrete binding supplies. The static inflate method builds the layout
 * through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class InputFieldBinding2 extends BindingUtils {

    public static final int DEFAULT_TAG = 0;

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    // variables
    public String hint;
    public Boolean enabled;
    

    public InputFieldBinding2(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView iconView, ConstraintLayout container, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHint(String hint);
    public abstract void setEnabled(Boolean enabled);

  /**
   * Inflates with a null parent and attachToParent false, so the returned root is detached and the
   * caller must add it to a view group.
   */
  public static InputFieldBinding2 inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, 2131558485, null, false);
  }
}
