/*
 * Abstract binding for a list screen. It holds the recycler view, root layout, title and subtitle
 * text views and toolbar, and leaves the DevToolsLoggingViewModel setter to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.devtools.logging.DevToolsLoggingViewModel;

public abstract class ListScreenBinding extends BindingUtils {
    public static final int NO_ID = 0;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView subtitleView;
    /**
     * Assigned only through setViewModel in a concrete subclass. This class only stores the views.
     */
    public DevToolsLoggingViewModel viewModel;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, Toolbar toolbar) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DevToolsLoggingViewModel viewModel);
}
