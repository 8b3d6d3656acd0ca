/*
 * Abstract binding for a row with an icon, a title and a subtitle, and a primary and a secondary
 * button, driven by a table-state view model through setProfile. Instances come from the static
 * inflate method, which inflates a fixed layout resource and returns the binding that
 * DataBindingUtil creates for it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.table.flow.TableStateViewModel;

public abstract class ButtonRowBinding extends BindingUtils {
    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and
     * callers read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final AppCompatImageView icon;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;
    // variables
    public TableStateViewModel model;

    public abstract void setProfile(TableStateViewModel model);

    /**
     * titleText comes before subtitleText in the parameters, though the fields are declared the
     * other way round. Each argument goes to the field of the same name.
     */
    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 4);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

  /**
   * The return type is inferred from the generic call, so if the layout's binding is not a
   * ButtonRowBinding the call fails with ClassCastException. With attachToRoot false, root only
   * supplies layout parameters and the caller must add the view.
   */
  public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558477, root, attachToRoot);
  }
}
