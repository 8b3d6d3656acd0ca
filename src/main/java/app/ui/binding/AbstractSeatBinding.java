/*
 * Holds the views and nested bindings of one inflated layout, plus a ClubDetailsViewModel slot, as
 * an abstract base that a binding subclass completes. The subclass hands every view to the
 * constructor, which keeps each in a public final field so callers reach views without lookups.
 * The model is stored separately through the abstract setModel. The static inflate method is the
 * entry point that builds the binding from a fixed layout resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubdetails.ClubDetailsViewModel;
import io.brivalia.client.ui.widget.AutoResizeTextView;
import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class AbstractSeatBinding extends BindingUtils {
    /**
     * Declared final without an initializer, so the static block below must assign it exactly
     * once.
     */
    public static final int DEFAULT_LAYOUT_ID;

    static {
        DEFAULT_LAYOUT_ID = 0;
    }

    public final MaterialButton actionButton;
    public final AppCompatTextView periodYesterday;
    public final AutoResizeTextView gameTypePlo;
    public final AppCompatTextView periodSelect;

    public final AppCompatTextView periodToday;

    public final AutoResizeTextView gameTypeMtt;
    public final AppCompatTextView periodLastWeek;
    public final AutoResizeTextView gameTypeAll;
    public final AutoResizeTextView gameTypeNlh;
    /**
     * The only non-final field and not set by the constructor, so it is null until setModel or
     * another write assigns it.
     */
    public ClubDetailsViewModel model;
    public final ConstraintLayout statisticsContainer;
    public final AppCompatTextView emptyText;
    public final ShimmerLayout shimmerFirst;
    public final ConstraintLayout headerContainer;
    public final ShimmerLayout shimmerSecond;
    public final ShimmerLayout shimmerThird;
    public final RecyclerView gamesList;
    /**
     * This field and the three statistic items hold nested binding objects rather than views, so
     * their own views are reached through them.
     */
    public final PlainBindingBase skeleton;
    public final TextPairBinding3 statisticItemOne;
    public final TextPairBinding3 statisticItemTwo;
    public final TextPairBinding3 statisticItemThree;
    public final AppCompatTextView headerText;

    /**
     * Each parameter after view is stored unchanged in exactly one final field, so this is the
     * only place they can be set; a null argument leaves that field null for the object's life.
     */
    public AbstractSeatBinding(DataBindingComponent component, View view,
                               AppCompatTextView nameLabel, MaterialButton foldButton, AutoResizeTextView potAmountText, AppCompatTextView stackText,
                               AppCompatTextView statusText, AutoResizeTextView betAmountText, AppCompatTextView timerText, AutoResizeTextView winText,
                               AutoResizeTextView handText, ConstraintLayout seatContainer, AppCompatTextView emptyLabel, ShimmerLayout placeholderShimmer,
                               ConstraintLayout betContainer, ShimmerLayout avatarShimmer, ShimmerLayout nameShimmer, RecyclerView cardsList,
                               PlainBindingBase cardsView, TextPairBinding3 firstCardSlot, TextPairBinding3 secondCardSlot, TextPairBinding3 thirdCardSlot,
                               AppCompatTextView dealerLabel
    ) {

        super(component, view, 12);

        this.periodYesterday = nameLabel;
        this.actionButton = foldButton;
        this.gameTypePlo = potAmountText;
        this.periodSelect = stackText;
        this.periodToday = statusText;
        this.gameTypeMtt = betAmountText;
        this.periodLastWeek = timerText;
        this.gameTypeAll = winText;
        this.gameTypeNlh = handText;
        this.statisticsContainer = seatContainer;
        this.emptyText = emptyLabel;
        this.shimmerFirst = placeholderShimmer;
        this.headerContainer = betContainer;
        this.shimmerSecond = avatarShimmer;
        this.shimmerThird = nameShimmer;
        this.gamesList = cardsList;
        this.skeleton = cardsView;
        this.statisticItemOne = firstCardSlot;
        this.statisticItemTwo = secondCardSlot;
        this.statisticItemThree = thirdCardSlot;
        this.headerText = dealerLabel;


    }

    public abstract void setModel(ClubDetailsViewModel model);

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters. The returned binding is cast to AbstractSeatBinding, so a layout with any
   * other binding type throws ClassCastException here.
   */
  public static AbstractSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558434, root, attachToRoot);
  }
}
