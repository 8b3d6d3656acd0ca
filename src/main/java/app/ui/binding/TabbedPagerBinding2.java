/*
 * Abstract binding for a paged screen with a toolbar, TabLayout, ViewPager2, and back and next
 * buttons around a Space, tied to a TournamentLobbyHostViewModel. The constructor stores the six
 * views once. Subclasses implement setViewModel, and inflate creates the binding from a fixed
 * layout id.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.tournament.lobby.TournamentLobbyHostViewModel;

public abstract class TabbedPagerBinding2 extends BindingUtils {

    public TournamentLobbyHostViewModel mViewModel;

    public final Button backButton;

	public static final int NONE = 0;
    public final Space spacer;

    public final Button nextButton;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

	public abstract void setViewModel(TournamentLobbyHostViewModel viewModel);

    public static TabbedPagerBinding2 inflate(LayoutInflater inflater) {
        // No parent is given, so the root is created unattached and without parent layout params,
        // and the caller must add it to a container.
        return DataBindingUtil.inflate(inflater, 2131558591, null, false);
    }

	public TabbedPagerBinding2(DataBindingComponent bindingComponent, View view, Button backBtn, Space space, Button nextBtn, ViewPager2 pager, TabLayout tabs, MaterialToolbar toolbar) {
        super(bindingComponent, view, 5);
        this.backButton = backBtn;
        this.spacer = space;
        this.nextButton = nextBtn;
        this.pager = pager;
        this.tabLayout = tabs;
        this.toolbar = toolbar;
    }
}
