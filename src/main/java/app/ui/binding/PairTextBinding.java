/*
 * Abstract binding that holds a label and a value TextView plus the selected UIIncomingMessages
 * item, with a static inflate helper that inflates one fixed layout through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import app.chat.message.UIIncomingMessages;

public abstract class PairTextBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public UIIncomingMessages selectedItem;

    public final TextView labelView;

    public final TextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PairTextBinding(DataBindingComponent component, View root, TextView labelView, TextView valueView) {
        super(component, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setSelectedItem(UIIncomingMessages selectedItem);

  public static PairTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.inflate;
    // with false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, 2131558755, root, attachToRoot);
  }
}
