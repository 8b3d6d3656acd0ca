/*
 * Abstract binding for a screen whose single bound view is a root ConstraintLayout, driven by a
 * SplashViewModel that a subclass's setState stores. bind attaches a binding to an existing view
 * instead of inflating one.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lobby2.SplashViewModel;

public abstract class LayoutStateBinding extends BindingUtils {
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout rootLayout;
    public SplashViewModel state;

    public LayoutStateBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, 1);
        this.rootLayout = constraintLayout;
    }

    public abstract void setState(SplashViewModel splashViewModel);

  /** Binds a view inflated from frag_splash. */
  public static LayoutStateBinding bind(View view) {
    // The generic result is cast to LayoutStateBinding, so the view's layout must produce a
    // binding that extends this class.
    return DataBindingUtil.bind(view);
  }
}
