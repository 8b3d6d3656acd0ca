/*
 * Abstract binding for a layout with an icon, two buttons, a title and a subtitle, driven by one
 * TableStateViewModel field. Subclasses implement setState to push the model into the views. The
 * static inflate goes through DataBindingUtil with a fixed layout resource, so it returns
 * whichever concrete binding the data binding library registers for that layout.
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

public abstract class DialogActionsBinding extends BindingUtils {

    public static final int DEFAULT_STATE = 0;

    public final AppCompatImageView iconView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public TableStateViewModel state;

    public DialogActionsBinding(
        DataBindingComponent component,
        View root,
        AppCompatImageView icon,
        MaterialButton primaryButton,
        MaterialButton secondaryButton,
        TextView titleView,
        TextView subtitleView
    ) {
        super(component, root, 4);
        this.iconView = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setState(TableStateViewModel state);

  /**
   * attachToRoot decides whether the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static DialogActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558526, root, attachToRoot);
  }
}
