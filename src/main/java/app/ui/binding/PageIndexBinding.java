/*
 * Abstract binding that holds one TextView and a nullable Integer pageIndex. A subclass implements
 * setPageIndex, and inflate builds the binding from a fixed layout resource through
 * DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class PageIndexBinding extends BindingUtils {

    public final TextView indexView;
    public Integer pageIndex;

    public PageIndexBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.indexView = textView;
    }

    public abstract void setPageIndex(Integer num);

    public static final int defaultId;

    static {
        defaultId = 0;
    }

  /**
   * The view is attached to root only when attachToRoot is true; the binding type is inferred from
   * the return type.
   */
  public static PageIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558725, root, attachToRoot);
  }
}
