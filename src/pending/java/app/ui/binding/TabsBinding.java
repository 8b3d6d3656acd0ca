package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the pager, its tab strip and their container; no observable slots are reserved.
 */
public abstract class TabsBinding extends t1.k_2 {

	public static final int ROOT_INDEX = 0;

	public final ViewPager2 viewPager;

	public final ConstraintLayout container;

	public final TabLayout tabLayout;

	public TabsBinding(@NonNull t1.e_2 bindingComponent, @NonNull View root, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout container, @NonNull TabLayout tabLayout) {
		super(bindingComponent, root, 0);
		this.viewPager = viewPager;
		this.container = container;
		this.tabLayout = tabLayout;
	}
}
