package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import app.lobby3.ListItemTableViewModel;

/**
 * Pairs a PlayerCardBinding3 on the left with a SeatsRowBinding on the right for an item driven by
 * a ListItemTableViewModel. A subclass binds the view model through setViewModel.
 */
public abstract class SelectionBinding extends BindingUtils {
  public static final int SPACER_ID = 0;

  public final PlayerCardBinding3 left;

  public final SeatsRowBinding right;

  public ListItemTableViewModel viewModel;

  public SelectionBinding(DataBindingComponent component, View root, PlayerCardBinding3 left, SeatsRowBinding right) {
    super(component, root, 2);
    this.left = left;
    this.right = right;
  }

  public abstract void setViewModel(ListItemTableViewModel viewModel);
}
