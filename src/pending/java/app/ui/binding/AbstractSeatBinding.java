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

/**
 * Base holder for one seat layout: each final field is a view or included binding found at
 * inflation, and subclasses bind the model onto them.
 */
public abstract class AbstractSeatBinding extends BindingUtils {
    public static final int DEFAULT_LAYOUT_ID;

    static {
        DEFAULT_LAYOUT_ID = 0;
    }

    public final MaterialButton foldButton;
    public final AppCompatTextView nameLabel;
    public final AutoResizeTextView potAmountText;
    public final AppCompatTextView stackText;

    public final AppCompatTextView statusText;

    public final AutoResizeTextView betAmountText;
    public final AppCompatTextView timerText;
    public final AutoResizeTextView winText;
    public final AutoResizeTextView handText;
    /**
     * Not final, unlike the views, because setModel replaces it after construction.
     */
    public ClubDetailsViewModel model;
    public final ConstraintLayout seatContainer;
    public final AppCompatTextView emptyLabel;
    public final ShimmerLayout placeholderShimmer;
    public final ConstraintLayout betContainer;
    public final ShimmerLayout avatarShimmer;
    public final ShimmerLayout nameShimmer;
    public final RecyclerView cardsList;
    public final SimpleBindingB cardsView;
    public final TextPairBinding3 firstCardSlot;
    public final TextPairBinding3 secondCardSlot;
    public final TextPairBinding3 thirdCardSlot;
    public final AppCompatTextView dealerLabel;

    public AbstractSeatBinding(DataBindingComponent component, View view,
                               AppCompatTextView nameLabel, MaterialButton foldButton, AutoResizeTextView potAmountText, AppCompatTextView stackText,
                               AppCompatTextView statusText, AutoResizeTextView betAmountText, AppCompatTextView timerText, AutoResizeTextView winText,
                               AutoResizeTextView handText, ConstraintLayout seatContainer, AppCompatTextView emptyLabel, ShimmerLayout placeholderShimmer,
                               ConstraintLayout betContainer, ShimmerLayout avatarShimmer, ShimmerLayout nameShimmer, RecyclerView cardsList,
                               SimpleBindingB cardsView, TextPairBinding3 firstCardSlot, TextPairBinding3 secondCardSlot, TextPairBinding3 thirdCardSlot,
                               AppCompatTextView dealerLabel
    ) {

        // The third argument is the number of observable local fields this binding reserves; field
        // ids passed to onFieldChange must stay below 12.
        super(component, view, 12);

        this.nameLabel = nameLabel;
        this.foldButton = foldButton;
        this.potAmountText = potAmountText;
        this.stackText = stackText;
        this.statusText = statusText;
        this.betAmountText = betAmountText;
        this.timerText = timerText;
        this.winText = winText;
        this.handText = handText;
        this.seatContainer = seatContainer;
        this.emptyLabel = emptyLabel;
        this.placeholderShimmer = placeholderShimmer;
        this.betContainer = betContainer;
        this.avatarShimmer = avatarShimmer;
        this.nameShimmer = nameShimmer;
        this.cardsList = cardsList;
        this.cardsView = cardsView;
        this.firstCardSlot = firstCardSlot;
        this.secondCardSlot = secondCardSlot;
        this.thirdCardSlot = thirdCardSlot;
        this.dealerLabel = dealerLabel;


    }

    /**
     * Subclasses store the model and schedule a rebind; the views above are not touched until
     * bindings execute.
     */
    public abstract void setModel(ClubDetailsViewModel model);

  public static AbstractSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558434, root, attachToRoot);
  }
}
