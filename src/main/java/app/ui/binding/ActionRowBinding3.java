/*
 * Declares the view references of an action row layout (icon, button, title and text input) plus a
 * string label variable whose setter a concrete subclass supplies. inflate builds it from the
 * layout resource through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ActionRowBinding3 extends BindingUtils {
    public static final int NONE;
    public final AppCompatImageView icon;
    public final MaterialButton button;
    public final TextView title;
    public String label;
    public final EditText input;

    static {
        NONE = 0;
    }

    public ActionRowBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, MaterialButton button, TextView title, EditText input) {
        // No observed fields, so data reaches the views only through the subclass's setLabel.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.button = button;
        this.title = title;
        this.input = input;
    }

    public abstract void setLabel(String label);

  public static ActionRowBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The attach flag is passed straight through, with the usual LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, 2131558539, root, attachToRoot);
  }
}
