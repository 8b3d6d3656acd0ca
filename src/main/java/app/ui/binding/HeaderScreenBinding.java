/*
 * Abstract binding for a lobby screen. It ties a header (title, subtitle, badge, action button) to
 * a row of three TablePreviewBinding tabs, a RecyclerView, a ViewPager2 and several included
 * sub-bindings. A subclass implements setViewModel to bind a LobbyViewModel, and inflate builds
 * the concrete binding from a fixed layout resource.
 */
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

public abstract class HeaderScreenBinding extends BindingUtils {

    public static final int DEFAULT_INDEX = 0;

    public final DataBindingBase2 playerCard;
    public final AppCompatImageButton actionButton;
    public final ConstraintLayout header;
    /**
     * Field names and types do not line up here: chipPair holds a PlayerCardBinding2 and
     * tablePreview holds a ChipPairBinding, so go by the declared type.
     */
    public final PlayerCardBinding2 chipPair;
    public final TextView subtitle;
    public final LinearLayout tabsRow;
    public final ChipPairBinding tablePreview;
    public final RecyclerView recyclerList;
    public final ConstraintLayout contentLayout;
    public final ImageView badge;
    public final BaseDataBinding icon;
    public final ViewPager2 viewPager;
    public final TextView footerText;
    public final AppCompatTextView titleText;
    public final TablePreviewBinding tabOne;
    public final TablePreviewBinding tabTwo;
    public final TablePreviewBinding tabThree;

    /**
     * Public and mutable; assigning it directly bypasses setViewModel and marks nothing dirty.
     */
    public LobbyViewModel viewModel;

    public HeaderScreenBinding(DataBindingComponent component, View view, DataBindingBase2 playerCard, AppCompatImageButton actionButton, ConstraintLayout header, PlayerCardBinding2 chipPair, TextView subtitle, LinearLayout tabsRow, ChipPairBinding tablePreview, RecyclerView recyclerList,
                               ConstraintLayout contentLayout, ImageView badge, BaseDataBinding icon, ViewPager2 viewPager, TextView footerText, AppCompatTextView titleText, TablePreviewBinding tabOne,
                               TablePreviewBinding tabTwo, TablePreviewBinding tabThree) {
        // Reserves 23 local field slots in the base for values the subclass observes.
        super(component, view, 23);
        this.playerCard = playerCard;
        this.actionButton = actionButton;
        this.header = header;
        this.chipPair = chipPair;
        this.subtitle = subtitle;
        this.tabsRow = tabsRow;
        this.tablePreview = tablePreview;
        this.recyclerList = recyclerList;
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

    public abstract void setViewModel(LobbyViewModel viewModel);

    /** frag_lobby (2131558574), the club lobby's screen. */
    public static HeaderScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its return type from the assignment, so the layout must
        // generate a HeaderScreenBinding or the call fails with ClassCastException. When
        // attachToRoot is true, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558574, root, attachToRoot);
    }
}
