/*
 * Abstract binding that keeps a counter item's title, subtitle, count, icon resource and color
 * resource as public fields. The setter for each value is left to a subclass.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class CounterItemBinding extends BindingUtils {
  public String title;

  public String subtitle;

  public int count;

  public int iconRes;

  public int colorRes;

  public CounterItemBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setColorRes(int colorRes);

  public abstract void setCount(int count);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setIconRes(int iconRes);
}
