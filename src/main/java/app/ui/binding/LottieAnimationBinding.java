/*
 * Abstract data binding that holds a single LottieAnimationView, with no layout variables and no
 * observed fields. It is the child type StickerAnimationBinding takes for each of its nine slots.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for Lottie animation views
 */
public abstract class LottieAnimationBinding extends BindingUtils {

  public final LottieAnimationView animationView;

  public LottieAnimationBinding(DataBindingComponent obj, View root, @NonNull LottieAnimationView lottieAnimationView) {
    super(obj, root, 0);
    this.animationView = lottieAnimationView;
  }
}
