package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import binding.ClickListener;
public abstract class SelectableItemBinding extends BindingUtils {
    public final TextView textView;
    public ClickListener viewModel;
    public Boolean selectedValue;
    public Boolean enabledValue;
    public SelectableItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.textView = textView2;
    }
    public abstract void setEnabled(Boolean bool);
    public abstract void setSelected(Boolean bool);
    public abstract void setViewModel(ClickListener clickHandler);
}
