/*
 * Abstract binding holding a label text view and its ConstraintLayout container, with a nullable
 * AgentDetailsViewModel set through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melvario.AgentDetailsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTextBinding extends BindingUtils {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView label;
    @Nullable
    public AgentDetailsViewModel viewModel;

    /**
     * The label is passed before the container, the reverse of the field order, and 2 is passed up
     * to BindingUtils.
     */
    public AbstractTextBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final MaterialTextView label, final ConstraintLayout container) {
        super(dataBindingComponent, view, 2);
        this.label = label;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable final AgentDetailsViewModel viewModel);
}
