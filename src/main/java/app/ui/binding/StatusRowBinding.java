/*
 * Abstract binding for a row of an icon and three text views, with a nullable Boolean selected
 * value. Subclasses store it through setSelected and getSelected reads it back; the static inflate
 * builds the row from a fixed layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends BindingUtils {

    /**
     * Being a boxed Boolean, it has three states: null if never set, then true or false.
     */
    public Boolean mSelected;
	public static final int NONE = 0;
	public StatusRowBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, TextView title, TextView value, TextView extra) {
        super(bindingComponent, view, 0);
        this.iconView = icon;
        this.labelOne = title;
        this.labelTwo = value;
        this.labelThree = extra;
    }

    public final TextView labelOne;

	public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }
    public final AppCompatImageView iconView;

    public final TextView labelTwo;

    public final TextView labelThree;

  public static StatusRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the inflated row is attached to root.
    return DataBindingUtil.inflate(inflater, 2131558510, root, attachToRoot);
  }
}
