/*
 * Abstract binding that pairs a primary and a secondary text view with an enabled flag and two
 * string values, all set through abstract setters in a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TextPairBinding2 extends BindingUtils {
    public final AppCompatTextView primaryText;

    public final TextView secondaryText;

    /**
     * Primitive, so it starts as false and can never be null.
     */
    public boolean enabledFlag;

    public String primaryValue;

    public String secondaryValue;

    public abstract void setEnabled(boolean z);

    public abstract void setPrimaryValue(String str);

    public abstract void setSecondaryValue(String str);

    public TextPairBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.primaryText = appCompatTextView;
        this.secondaryText = textView;
    }
}
