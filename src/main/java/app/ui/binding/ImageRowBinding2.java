package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.addtable.AddNewTableViewModel;

/**
 * Holds three images, three included TableTypeItemBinding rows and a container LinearLayout for a
 * row backed by an AddNewTableViewModel. A subclass implements setViewModel, and inflate builds an
 * instance that is not attached to any parent.
 */
public abstract class ImageRowBinding2 extends BindingUtils {
  public static final int SPACER_ID = 0;

  public final AppCompatImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final TableTypeItemBinding itemOne;

  public final TableTypeItemBinding itemTwo;

  public final TableTypeItemBinding itemThree;

  public final LinearLayout container;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  public AddNewTableViewModel viewModel;

  public ImageRowBinding2(DataBindingComponent component, View root, AppCompatImageView imageOne, ImageView imageTwo, ImageView imageThree, TableTypeItemBinding itemOne, TableTypeItemBinding itemTwo, TableTypeItemBinding itemThree, LinearLayout container) {
    super(component, root, 4);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.container = container;
  }

  public abstract void setViewModel(AddNewTableViewModel viewModel);

  public static ImageRowBinding2 inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558554, null, false);
  }
}
