/*
 * Abstract binding for a bar of five buttons. The constructor only stores the views it is given,
 * and a concrete subclass receives a TablesHostViewModel through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel;

public abstract class ButtonBarBinding extends BindingUtils {
    public final AppCompatButton buttonFifth;

    public final AppCompatButton buttonFirst;

    public final AppCompatButton buttonFourth;

    public final AppCompatButton buttonSecond;

    public final AppCompatButton buttonThird;

    public TablesHostViewModel viewModel;

    public ButtonBarBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5) {
        // Eight is the local field count handed to BindingUtils, so the binding reserves eight
        // slots for observed values.
        super(dataBindingComponent, view, 8);
        // Arguments map by position: the first button becomes buttonFirst and the fifth becomes
        // buttonFifth, so callers must keep that order.
        this.buttonFirst = appCompatButton;
        this.buttonSecond = appCompatButton2;
        this.buttonThird = appCompatButton3;
        this.buttonFourth = appCompatButton4;
        this.buttonFifth = appCompatButton5;
    }

    public abstract void setViewModel(TablesHostViewModel tablesHostViewModel);
}
