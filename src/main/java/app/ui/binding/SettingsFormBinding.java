/*
 * Abstract binding for a settings form of three switches, eight buttons, four ErrorAwareEditText
 * inputs, a title and a root ConstraintLayout, paired with a ConfigViewModel. The constructor
 * stores every view once in a final field. Subclasses implement setViewModel, getViewModel returns
 * whatever they stored, and the static inflate builds the binding from a fixed layout id.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import ui.config.ConfigViewModel;

public abstract class SettingsFormBinding extends BindingUtils {

    /**
     * Read by getViewModel, but no code in this class writes it, so it holds what a subclass's
     * setViewModel last stored, or null if none has run.
     */
    public ConfigViewModel mViewModel;
	public SettingsFormBinding(DataBindingComponent bindingComponent, View view, SwitchMaterial autoSwitch, MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4, AppCompatButton button5, MaterialButton button6, MaterialButton button7, MaterialButton button8, ErrorAwareEditText nameField, ErrorAwareEditText emailField, SwitchMaterial notifySwitch, ConstraintLayout root, ErrorAwareEditText phoneField, SwitchMaterial rememberSwitch, ErrorAwareEditText codeField, TextView titleView) {
        super(bindingComponent, view, 9);
        // Assignment follows argument position: nameField and emailField come right after button8,
        // phoneField follows root, and codeField follows rememberSwitch. Those four share a type,
        // as do seven of the buttons and the three switches, so a swapped argument compiles and
        // binds the wrong view.
        this.autoSwitch = autoSwitch;
        this.firstButton = button1;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.sixthButton = button6;
        this.seventhButton = button7;
        this.eighthButton = button8;
        this.nameInput = nameField;
        this.emailInput = emailField;
        this.notifySwitch = notifySwitch;
        this.rootLayout = root;
        this.phoneInput = phoneField;
        this.rememberSwitch = rememberSwitch;
        this.codeInput = codeField;
        this.titleText = titleView;
    }

	public static final int NONE = 0;
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final AppCompatButton fifthButton;

    public final MaterialButton sixthButton;

    public final MaterialButton seventhButton;

    public final MaterialButton eighthButton;

    public final SwitchMaterial autoSwitch;

    public final ErrorAwareEditText nameInput;

    public final SwitchMaterial notifySwitch;

    public final ConstraintLayout rootLayout;

    public final ErrorAwareEditText phoneInput;

    public final ErrorAwareEditText emailInput;

    public final SwitchMaterial rememberSwitch;

    public final ErrorAwareEditText codeInput;

    public final TextView titleText;

	public abstract void setViewModel(ConfigViewModel viewModel);

	public ConfigViewModel getViewModel() {
		return mViewModel;
	}

	/** frag_config (2131558564): the mapper builds FragConfigBinding. */
	public static SettingsFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// The caller's parent and attach flag are passed straight through, and the layout's
		// binding must be assignable to SettingsFormBinding for the generic return to succeed.
		return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558564, root, attachToRoot);
	}
}
