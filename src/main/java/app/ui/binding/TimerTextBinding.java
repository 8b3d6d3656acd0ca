/*
 * Abstract data binding holding a title AppCompatTextView and a time TextView. It has four
 * variables set through abstract setters: a deadline, a caption, a hint and an active flag. It
 * registers no observed fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TimerTextBinding extends BindingUtils {

  public final AppCompatTextView titleView;

  public final TextView timeView;

  /**
   * A boxed Long, so a missing deadline is null; setDeadline accepts null too.
   */
  public Long deadline;

  public String caption;

  public String hint;

  public boolean active;

  public TimerTextBinding(DataBindingComponent obj, View root, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView) {
    super(obj, root, 0);
    this.titleView = appCompatTextView;
    this.timeView = textView;
  }

  public abstract void setDeadline(@Nullable Long deadline);

  public abstract void setActive(boolean active);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setHint(@Nullable String hint);
}
