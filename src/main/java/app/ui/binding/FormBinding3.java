/*
 * Abstract binding for a form with a back icon, an export button, an interval row and an email
 * input with its layout, all driven by one ExportDataDialogViewModel held in cardState. The
 * constructor stores the views under different field names, so parameter order matters: icon
 * becomes backIcon, actionButton becomes exportButton, titleView becomes intervalText and
 * container becomes intervalLayout. Subclasses implement setCardState, and inflate builds the
 * concrete binding from a fixed layout resource through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubdetails.ExportDataDialogViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class FormBinding3 extends BindingUtils {

    public static final int DEFAULT_LAYOUT = 0;

    public final AppCompatImageView backIcon;
    public final MaterialButton exportButton;
    public final AppCompatTextView intervalText;
    public final ConstraintLayout intervalLayout;
    public final ErrorAwareEditText emailEditText;
    public final ErrorAwareTextInputLayout emailInputLayout;
    public ExportDataDialogViewModel cardState;

    public FormBinding3(
        DataBindingComponent component,
        View root,
        AppCompatImageView icon,
        MaterialButton actionButton,
        AppCompatTextView titleView,
        ConstraintLayout container,
        ErrorAwareEditText inputField,
        ErrorAwareTextInputLayout inputLayout
    ) {
        super(component, root, 5);
        this.backIcon = icon;
        this.exportButton = actionButton;
        this.intervalText = titleView;
        this.intervalLayout = container;
        this.emailEditText = inputField;
        this.emailInputLayout = inputLayout;
    }

    public abstract void setCardState(ExportDataDialogViewModel state);

  /**
   * With attachToRoot false and a non-null root, the view takes layout parameters from root
   * without being added to it.
   */
  public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558474, root, attachToRoot);
  }
}
