/*
 * Base binding for a list screen. Its constructor receives two PlainBinding children, two progress
 * bars, two recycler views, a scroll view, an empty-state text and an error view from a subclass.
 * It only stores those views and the TableResultViewModel, leaving how the model drives them to
 * the implementation of setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.table.result.TableResultViewModel;

public abstract class ListStateBinding extends BindingUtils {
    public final PlainBinding headerStateView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final PlainBinding footerStateView;
    public final RecyclerView secondRecyclerView;
    public final AppCompatTextView emptyTextView;
    public final ProgressBar secondProgressBar;
    public final TextView errorView;
    /**
     * Holds the bound model for subclass code; this class never reads it.
     */
    public TableResultViewModel viewModel;

    public ListStateBinding(final DataBindingComponent dataBindingComponent, final View view, final PlainBinding headerStateView, final ProgressBar progressBar, final RecyclerView recyclerView, final NestedScrollView scrollView,
                            final PlainBinding footerStateView, final RecyclerView secondRecyclerView, final AppCompatTextView emptyTextView, final ProgressBar secondProgressBar, final TextView errorView) {
        // Passes 7 to BindingUtils in the same position where LogEntryBinding passes sFlagCount
        // and MultitablingPreviewBinding passes 29.
        super(dataBindingComponent, view, 7);
        this.headerStateView = headerStateView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerStateView = footerStateView;
        this.secondRecyclerView = secondRecyclerView;
        this.emptyTextView = emptyTextView;
        this.secondProgressBar = secondProgressBar;
        this.errorView = errorView;
    }

    /**
     * Implemented by subclasses, which decide how the given model is applied to the stored views.
     */
    public abstract void setViewModel(final TableResultViewModel viewModel);
}
