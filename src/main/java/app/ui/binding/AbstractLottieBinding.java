/*
 * Base binding for a layout that holds one Lottie animation view. It exposes that view as a final
 * field and declares no observable local fields. A static inflate returns the binding for one
 * fixed layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class AbstractLottieBinding extends BindingUtils {
   public static final int NONE;
   public final LottieAnimationView animation;

   public AbstractLottieBinding(DataBindingComponent component, View view, LottieAnimationView animation) {
      super(component, view, 0);
      this.animation = animation;
   }

   static {
      NONE = 0;
   }

   public static AbstractLottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, 2131558758, parent, attachToParent);
   }
}
