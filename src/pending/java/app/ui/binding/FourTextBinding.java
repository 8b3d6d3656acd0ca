/*
 * Abstract binding for four text views with a ResultFormModel held in formModel. The constructor
 * stores the views in order and passes 0 to BindingUtils. setFormModel is declared for a concrete
 * subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.table.result.ResultFormModel;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class FourTextBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final TextView firstText;

    /**
     * Unlike the final view fields, this field is public and mutable, and it stays null until
     * assigned.
     */
    public ResultFormModel formModel;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FourTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView,
            TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    public abstract void setFormModel(ResultFormModel resultFormModel);
}
