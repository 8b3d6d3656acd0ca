package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.brivalia.client.ui.main.LobbyViewModel;

/**
 * Lobby screen binding. It holds the header, tabs, list, pager and nested child bindings, all
 * driven by LobbyViewModel.
 */
public abstract class HeaderScreenBinding extends BindingUtils {

    public static final int DEFAULT_INDEX = 0;

    public final PlayerCardBinding2 playerCard;
    public final AppCompatImageButton actionButton;
    public final ConstraintLayout header;
    public final ChipPairBinding chipPair;
    public final TextView subtitle;
    public final LinearLayout tabsRow;
    public final TablePreviewBinding tablePreview;
    public final RecyclerView list;
    public final ConstraintLayout contentLayout;
    public final ImageView badge;
    public final DataBindingBase2 icon;
    public final ViewPager2 viewPager;
    public final TextView footerText;
    public final AppCompatTextView titleText;
    public final BaseDataBinding tabOne;
    public final BaseDataBinding tabTwo;
    public final BaseDataBinding tabThree;

    public LobbyViewModel viewModel;

    /**
     * Parameters are assigned one-to-one to the fields of the same name. Callers must keep this
     * exact order because several neighbouring parameters share a type.
     */
    public HeaderScreenBinding(DataBindingComponent component, View view, PlayerCardBinding2 playerCard, AppCompatImageButton actionButton, ConstraintLayout header, ChipPairBinding chipPair, TextView subtitle, LinearLayout tabsRow, TablePreviewBinding tablePreview, RecyclerView list,
                               ConstraintLayout contentLayout, ImageView badge, DataBindingBase2 icon, ViewPager2 viewPager, TextView footerText, AppCompatTextView titleText, BaseDataBinding tabOne,
                               BaseDataBinding tabTwo, BaseDataBinding tabThree) {
        // 23 local fields are reserved, more than the 17 views stored here. The count also covers
        // state the subclass observes.
        super(component, view, 23);
        this.playerCard = playerCard;
        this.actionButton = actionButton;
        this.header = header;
        this.chipPair = chipPair;
        this.subtitle = subtitle;
        this.tabsRow = tabsRow;
        this.tablePreview = tablePreview;
        this.list = list;
        this.contentLayout = contentLayout;
        this.badge = badge;
        this.icon = icon;
        this.viewPager = viewPager;
        this.footerText = footerText;
        this.titleText = titleText;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    /**
     * Subclasses store the view model and schedule a rebind.
     */
    public abstract void setViewModel(LobbyViewModel viewModel);
}
