/*
 * Abstract binding for a layout holding a ConstraintLayout and a TextView, bound to a
 * QuickChatPreset through a setViewModel left to subclasses. inflate creates it from a layout
 * resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.chat.message.QuickChatPreset;

public abstract class LayoutTextBinding extends BindingUtils {
    public static final int NONE;
    public final ConstraintLayout root;
    public final TextView titleView;
    public QuickChatPreset viewModel;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(QuickChatPreset quickChatPreset);

    /**
     * The parameter order differs from the other bindings here: the outer root view comes first
     * and the DataBindingComponent last. 0 goes to the superclass.
     */
    public LayoutTextBinding(View _root, TextView titleView, ConstraintLayout root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.titleView = titleView;
    }

  public static LayoutTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout resource, adding it to root only when attachToRoot is
    // true, and returns the generated binding typed as this class.
    return DataBindingUtil.inflate(inflater, 2131558754, root, attachToRoot);
  }
}
