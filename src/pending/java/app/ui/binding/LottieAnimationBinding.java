package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for Lottie animation views
 */
public abstract class LottieAnimationBinding extends t1.k_2 {

  public final LottieAnimationView animationView;

  public LottieAnimationBinding(t1.e_2 obj, View root, @NonNull LottieAnimationView lottieAnimationView) {
    super(obj, root, 0);
    this.animationView = lottieAnimationView;
  }
}
