/*
 * Abstract binding for a row with an icon, title, subtitle and a material action button, with no
 * observable variables, so zero local slots are reserved. The static inflate() is the entry point:
 * it inflates the row layout through DataBindingUtil and returns the concrete binding created for
 * it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding4
    extends BindingUtils {

  public final MaterialButton actionButton;

  public final TextView subtitleView;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public ButtonRowBinding4(final DataBindingComponent bindingComponent, final View root,
                           final AppCompatImageView iconView, final MaterialButton actionButton,
                           final TextView titleView, final TextView subtitleView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static final int dirtyFlags = 0;

  public static ButtonRowBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.inflate(inflater, 2131558513, root, attachToRoot);
  }
}
