/*
 * Abstract base for a stat cell with a value text view and a label text view, plus a visible flag.
 * Subclasses implement the three setters, which store a value and schedule a rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AdminStatsBinding extends BindingUtils {
    public final AppCompatTextView valueView;
    public String value;
    public String label;
    public final AppCompatTextView labelView;
    /**
     * In ClubAdminStatsBinding, true shows the included skeleton and hides the label.
     */
    public boolean visible;

    public AdminStatsBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, 0);
        this.valueView = appCompatTextView;
        this.labelView = appCompatTextView2;
    }

    public abstract void setVisible(boolean bl);

    public abstract void setValue(String string);

    public abstract void setLabel(String string);
}
