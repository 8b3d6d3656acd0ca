/*
 * Abstract data binding for a row with title, subtitle and footer text views, an icon, and confirm
 * and cancel MaterialButtons. It holds six views fixed at construction and seven layout variables:
 * a label, a timestamp, an enabled flag and three ClickListener actions, each with an abstract
 * setter for the concrete binding to implement.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import binding.ClickListener;
public abstract class ActionRowBinding extends BindingUtils {

  public final TextView titleView;

  public final AppCompatImageView iconView;

  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final TextView subtitleView;

  public final TextView footerView;

  /**
   * The variables use boxed or reference types, so updatedAt and enabled can be null as well as
   * hold a value, and every one reads null until assigned.
   */
  public String label;

  public Long updatedAt;

  public Boolean enabled;

  public ClickListener primaryAction;

  public ClickListener secondaryAction;

  public ClickListener tertiaryAction;

  public ActionRowBinding(final DataBindingComponent obj, final View view, final TextView textView, final AppCompatImageView appCompatImageView, final MaterialButton materialButton, final MaterialButton materialButton2, final TextView textView2, final TextView textView3) {
    // A local field count of zero means this binding registers no observables of its own.
    super(obj, view, 0);
    this.titleView = textView;
    this.iconView = appCompatImageView;
    this.confirmButton = materialButton;
    this.cancelButton = materialButton2;
    this.subtitleView = textView2;
    this.footerView = textView3;
  }

  public abstract void setEnabled(final Boolean p0);

  public abstract void setLabel(final String p0);

  public abstract void setPrimaryAction(final ClickListener p0);

  public abstract void setSecondaryAction(final ClickListener p0);

  public abstract void setTertiaryAction(final ClickListener p0);

  public abstract void setUpdatedAt(final Long p0);
}
