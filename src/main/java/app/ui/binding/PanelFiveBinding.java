/*
 * Abstract binding for five LabeledTextBinding rows that passes the count 11 to BindingUtils. It
 * declares no setter or model field, so each row is updated through its own binding via the public
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class PanelFiveBinding extends BindingUtils {
    @NonNull
    public final LabeledTextBinding firstRow;
    @NonNull
    public final LabeledTextBinding secondRow;
    @NonNull
    public final LabeledTextBinding thirdRow;
    @NonNull
    public final LabeledTextBinding fourthRow;
    @NonNull
    public final LabeledTextBinding fifthRow;

    public PanelFiveBinding(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final LabeledTextBinding firstRow,
        final LabeledTextBinding secondRow,
        final LabeledTextBinding thirdRow,
        final LabeledTextBinding fourthRow,
        final LabeledTextBinding fifthRow
    ) {
        // The rows are stored in order, first to fifth as passed, without any checks.
        super(_bindingComponent, _root, 11);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
    }
}
