/*
 * Holds a form of five nested TextInputBinding includes, a String value field for each and a
 * Boolean enabled field. Six abstract setters leave the binding of values and the enabled state to
 * a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class InputFormBinding extends BindingUtils {
    public static final int NO_FLAGS = 0;
    public final TextInputBinding firstInput;
    public final TextInputBinding secondInput;
    public final TextInputBinding thirdInput;
    public final TextInputBinding fourthInput;
    public final TextInputBinding fifthInput;
    /**
     * No code in this class writes these values; only the abstract setters are declared to take
     * them.
     */
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public Boolean enabled;

    public InputFormBinding(DataBindingComponent component, View root, TextInputBinding firstInput, TextInputBinding secondInput, TextInputBinding thirdInput, TextInputBinding fourthInput, TextInputBinding fifthInput) {
        // The five includes are kept as references only; containing and rebinding them falls to
        // the subclass.
        super(component, root, 5);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setFifth(String value);

    public abstract void setFirst(String value);

    public abstract void setFourth(String value);

    public abstract void setSecond(String value);

    public abstract void setThird(String value);
}
