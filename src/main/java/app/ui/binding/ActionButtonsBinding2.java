/*
 * Abstract data binding for a layout with two AppCompatButtons and an AppCompatImageView, tied to
 * a MembersFilterViewModel through the abstract setItem. The constructor only stores the three
 * views it is given, and the static inflate method builds the concrete binding from a layout
 * resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.melvario.creditchips.MembersFilterViewModel;

/**
 * Binding for action buttons layout
 */
public abstract class ActionButtonsBinding2 extends BindingUtils {

  public static final int DEFAULT_MODE = 0;

  public MembersFilterViewModel item;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatImageView icon;

  public ActionButtonsBinding2(DataBindingComponent _bindingComponent, View _root, @NonNull AppCompatButton primaryButton,
                               @NonNull AppCompatButton secondaryButton, @NonNull AppCompatImageView icon) {
    // The 4 is the local field count, so up to four observable fields of this binding can be
    // registered for change callbacks.
    super(_bindingComponent, _root, 4);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
  }

  public abstract void setItem(MembersFilterViewModel item);

  public static ActionButtonsBinding2 inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ parameters are not applied
    // until the view is added to a parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558494, null, false);
  }
}
