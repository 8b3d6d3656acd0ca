/*
 * Abstract binding that holds a view pager, its container and a tab layout. inflate builds it
 * through DataBindingUtil with a fixed layout id and no parent, so the result is attached nowhere
 * and gets no layout parameters from a parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends BindingUtils {

	public static final int ROOT_INDEX = 0;

	public final ViewPager2 viewPager;

	public final ConstraintLayout container;

	public final TabLayout tabLayout;

	public TabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout container, @NonNull TabLayout tabLayout) {
		super(bindingComponent, root, 0);
		this.viewPager = viewPager;
		this.container = container;
		this.tabLayout = tabLayout;
	}

  public static TabsBinding inflate(LayoutInflater inflater) {
    // Callers must add the returned root view to a parent themselves.
    return DataBindingUtil.inflate(inflater, 2131558883, null, false);
  }
}
