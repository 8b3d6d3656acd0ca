/*
 * Abstract base holding two text views plus primaryText and toggleState fields. The three setters
 * are left to subclasses, and this class passes 0 to its superclass and runs no binding logic of
 * its own.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding8 extends BindingUtils {
    public final AppCompatTextView primaryLabel;
    public String primaryText;
    public final AppCompatTextView secondaryLabel;
    public boolean toggleState;

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);

    public abstract void setToggleState(boolean z);

    public TextPairBinding8(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, 0);
        this.primaryLabel = appCompatTextView;
        this.secondaryLabel = appCompatTextView2;
    }
}
