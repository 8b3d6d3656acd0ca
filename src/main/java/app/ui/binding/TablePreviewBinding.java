package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel;

/**
 * Base for a table preview bound to a view model set through setViewModel.
 */
public abstract class TablePreviewBinding extends BindingUtils {

    public JaldafenTablePreviewViewModel viewModel;

    public TablePreviewBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setViewModel(JaldafenTablePreviewViewModel viewModel);
}
