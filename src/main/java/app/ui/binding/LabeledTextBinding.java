/*
 * Abstract binding for a title and value text pair, with flag, title and subtitle setters that
 * subclasses implement.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends BindingUtils {

	public LabeledTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView title, TextView value) {
        super(bindingComponent, view, 0);
        this.titleView = title;
        this.valueView = value;
    }

	public abstract void setFlag(boolean flag);
	public abstract void setTitle(String title);
	public abstract void setSubtitle(String subtitle);
    /**
     * Only subtitle and flag have backing fields here; setTitle has none.
     */
    public String mSubtitle;
    public boolean mFlag;
    public final AppCompatTextView titleView;

    public final TextView valueView;

}
