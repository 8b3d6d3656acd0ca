/*
 * Holds the image and slide-to-act views of an inflated layout and stores a
 * LateRegistrationViewModel through plain accessors.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import com.ncorti.slidetoact.SlideToActView;

import app.tournament.latereg.LateRegistrationViewModel;

public abstract class SlideToActBinding extends BindingUtils {

  public static final int UNSET;

  public final AppCompatImageView imageView;

  public final SlideToActView slideToAct;

  /** The late-registration dialog's model, which the dialog sets; the layout binds none of it. */
  protected LateRegistrationViewModel mViewModel;

  static {
    UNSET = 0;
  }

  public SlideToActBinding(final DataBindingComponent bindingComponent, final View root,
      final AppCompatImageView imageView, final SlideToActView slideToAct) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.slideToAct = slideToAct;
  }

  /**
   * Stores the model only; unlike the data-bound setters, it sets no dirty bit and requests no
   * rebind.
   */
  public void setViewModel(LateRegistrationViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  public LateRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  public static SlideToActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or only take their layout
    // parameters from it.
    return DataBindingUtil.inflate(inflater, 2131558524, root, attachToRoot);
  }
}
