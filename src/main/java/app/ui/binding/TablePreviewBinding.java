/*
 * Abstract binding base that forwards its arguments to BindingUtils and holds a public viewModel
 * field; subclasses implement setViewModel for a MultitablingTablePreviewViewModel.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel;

public abstract class TablePreviewBinding extends BindingUtils {

    public MultitablingTablePreviewViewModel viewModel;

    public TablePreviewBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setViewModel(MultitablingTablePreviewViewModel viewModel);
}
