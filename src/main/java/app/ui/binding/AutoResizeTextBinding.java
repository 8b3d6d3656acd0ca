/*
 * Abstract data binding for a layout with title, subtitle and caption text views and an
 * auto-resizing value view, plus the seat view model it displays. A subclass supplies
 * bindUserInfo(); this class only keeps the view references.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import io.brivalia.client.ui.widget.AutoResizeTextView;

import app.lobby2.SeatViewModel;

public abstract class AutoResizeTextBinding
    extends BindingUtils {

  public final TextView subtitleView;

  public final AutoResizeTextView valueView;

  public final TextView captionView;

  public final TextView titleView;

  /**
   * Public and null until a model is assigned.
   */
  public SeatViewModel userInfo;

  public AutoResizeTextBinding(final DataBindingComponent bindingComponent, final View root,
                               final TextView titleView, final TextView subtitleView,
                               final AutoResizeTextView valueView, final TextView captionView) {
    // 13 is the number of local observable slots the base binding tracks for this layout.
    super(bindingComponent, root, 13);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.captionView = captionView;
  }

  public abstract void bindUserInfo(SeatViewModel userInfo);
}
