/*
 * Base binding for a screen that combines a ComposeView, a title text, a ViewPager2 and an
 * included CounterItemBinding header, driven by a MainViewModel that a subclass applies in
 * setViewModel. The static inflate is the way to create one: the object it returns already has its
 * views mapped to these fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import app.lobby2.MainViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class PagerBinding extends BindingUtils {
    public final ComposeView composeView;
    public final TextView titleView;
    public final ViewPager2 pager;
    /**
     * This is a nested binding, not a View; the header's own views are reached through it.
     */
    public final CounterItemBinding headerView;
    public MainViewModel viewModel;
    public PagerBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView2, TextView textView, ViewPager2 viewPager2, CounterItemBinding counterItemBinding) {
        super(dataBindingComponent, view, 9);
        this.composeView = composeView2;
        this.titleView = textView;
        this.pager = viewPager2;
        this.headerView = counterItemBinding;
    }
    public abstract void setViewModel(MainViewModel mainViewModel);
    /** frag_main (2131558577): the main page. */
    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558577, root, attachToRoot);
    }
}
