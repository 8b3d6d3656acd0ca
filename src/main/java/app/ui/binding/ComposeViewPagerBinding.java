/*
 * Abstract binding base that exposes a ComposeView and a ViewPager2 as final fields and holds a
 * HostFragmentViewModel that concrete subclasses assign in setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.host.HostFragmentViewModel;

public abstract class ComposeViewPagerBinding extends BindingUtils {

    public static final int BINDING_VERSION;
    public HostFragmentViewModel viewModel;
    public final ComposeView composeView;
    public final ViewPager2 viewPager;

    static {
        BINDING_VERSION = 0;
    }

    public ComposeViewPagerBinding(DataBindingComponent component, View root, ComposeView composeView, ViewPager2 viewPager) {
        super(component, root, 1);
        this.composeView = composeView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(HostFragmentViewModel viewModel);

  /**
   * Inflates a fixed layout resource through DataBindingUtil; with attachToRoot true the inflated
   * view is added to root, otherwise root only supplies layout parameters.
   */
  public static ComposeViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558572, root, attachToRoot);
  }
}
