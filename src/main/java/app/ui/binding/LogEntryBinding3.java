/*
 * Abstract binding for one log entry row with title, date and message text views and the log
 * entity shown; a subclass implements bindLogEntity().
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import io.brivalia.client.devtools.log.LogEntity;

public abstract class LogEntryBinding3
    extends BindingUtils {

  public final TextView dateView;

  public final TextView messageView;

  public final TextView titleView;

  public LogEntity logEntity;

  public LogEntryBinding3(final DataBindingComponent bindingComponent, final View root, final TextView titleView,
                          final TextView dateView, final TextView messageView) {
    // Zero local slots: nothing on the log entity is observed by this binding.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.dateView = dateView;
    this.messageView = messageView;
  }

  public abstract void bindLogEntity(LogEntity logEntity);

  public static final int DEFAULT_INDEX = 0;
}
