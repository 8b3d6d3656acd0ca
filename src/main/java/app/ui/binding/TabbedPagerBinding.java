/*
 * Collects the views of a screen that has a tab strip, a ViewPager2, a menu button, a title and
 * four labels as final fields, plus a view-model field with an abstract setter. Three observable
 * slots are reserved in the base class for a subclass to register sources in. Unlike the other
 * inflate helpers in this package, this one takes no parent, so the root it returns is detached.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.melvario.ui.MelvaRioViewModel;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TabbedPagerBinding extends BindingUtils {

    public final AppCompatTextView firstLabel;
    public final TabLayout tabLayout;
    public final AppCompatImageButton menuButton;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView fourthLabel;
    public final ViewPager2 pager;
    public MelvaRioViewModel tabData;

    public abstract void setTabData(MelvaRioViewModel tabData);

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton menuButton, AppCompatTextView titleView, ViewPager2 pager, TabLayout tabLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        // Three local-field slots are reserved; the constructor assigns the fields from the
        // parameter order, which differs from the declaration order.
        super(bindingComponent, root, 3);
        this.menuButton = menuButton;
        this.titleView = titleView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public static final int DEFAULT_ID = 0;

    /** Inflates frag_melvario, the club management screen (its mapper case builds FragMelvarioBinding). */
    public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // against any parent, and the caller must add the view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.brivalia.client.R.layout.frag_melvario, null, false);
    }
}
