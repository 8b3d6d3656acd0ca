/*
 * Wraps a single AppCompatTextView. inflate builds the binding for a fixed layout id without
 * attaching it to a parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

public abstract class TextItemBinding extends BindingUtils {
  public final AppCompatTextView text;

  public TextItemBinding(DataBindingComponent component, View root, AppCompatTextView text) {
    super(component, root, 0);
    this.text = text;
  }

  public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // attachToRoot is false, so the caller must add the view itself. The cast requires the id to
    // name a layout whose binding is a TextItemBinding.
    return (TextItemBinding) BindingUtils.inflateInternal(inflater, 2131558722, root, false, null);
  }
}
