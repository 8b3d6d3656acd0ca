/*
 * Abstract binding for the clubs pager screen. The constructor fixes its views and the nested tab
 * binding as final fields, a subclass pushes a MainClubsViewModel into them through setPagerModel,
 * and inflate builds a concrete instance through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubs.MainClubsViewModel;

public abstract class PagerBinding2 extends BindingUtils {

    public static final int NO_ID = 0;

    public final AppCompatImageButton menuButton;

    public final AppCompatImageView iconView;

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootLayout;

    public final SpacerBinding tabs;

    public final TextView titleView;
    public MainClubsViewModel pagerModel;

    public PagerBinding2(final DataBindingComponent c, final View v, final AppCompatImageButton ib, final AppCompatImageView iv, final ViewPager2 vp, final ConstraintLayout cl, final SpacerBinding sb, final TextView tv) {
        super(c, v, 6);
        menuButton = ib;
        iconView = iv;
        viewPager = vp;
        rootLayout = cl;
        tabs = sb;
        titleView = tv;
    }

    public abstract void setPagerModel(final MainClubsViewModel val);

    /** frag_main_clubs, the clubs page. */
    public static PagerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the generated subclass that matches the layout id; with
        // attachToRoot false, root only supplies layout params and the caller must add the view
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558578, root, attachToRoot);
    }

}
