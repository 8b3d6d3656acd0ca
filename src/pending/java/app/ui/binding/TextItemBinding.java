package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

public abstract class TextItemBinding extends t1.k_2 {
  public final AppCompatTextView text;

  /**
   * Has no observables; the only view it holds is the text.
   */
  public TextItemBinding(t1.e_2 component, View root, AppCompatTextView text) {
    super(component, root, 0);
    this.text = text;
  }

  public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBinderMapperImpl mapper = t1.f_2.a;
    // Inflates this layout id without attaching it to the root. The mapper that was read is never
    // used.
    return (TextItemBinding) t1.k_2.x(inflater, 2131558722, root, false, null);
  }
}
