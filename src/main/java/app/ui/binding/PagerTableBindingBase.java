/*
 * Declares the abstract binding for a member details sheet: it keeps the sheet's buttons, filter
 * labels, image, Compose host, layout and five nested bindings as final fields, plus a view model
 * field that subclasses fill through setPayload. Subclasses hand every view to the constructor and
 * implement setPayload; inflate builds a concrete instance from the layout resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melvario.memberdetails.GameMemberDetailsViewModel;

public abstract class PagerTableBindingBase extends BindingUtils {
    /**
     * Included layouts are held as binding objects rather than views: pokerStats, memberView,
     * statistics, balance and timeIntervalButtons.
     */
    public final PairSelectorBinding pokerStats;
    public final AppCompatButton changeAgentButton;
    public final AppCompatButton resetButton;
    public final ComposeView composeView;
    public final ProfileAvatarBinding memberView;
    public final AppCompatImageView backButton;
    public final ConstraintLayout confirmLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView allGamesFilter;
    public final StatsBinding statistics;
    public final AppCompatTextView plo4Filter;
    public final AppCompatTextView plo6Filter;
    public final CheckedItemBinding balance;
    public final AppCompatTextView plo5Filter;
    public final AppCompatTextView nlhFilter;
    public final AppCompatButton promoteButton;
    public final AppCompatTextView mttFilter;
    public final AppCompatButton pendingButton;
    public final BannerBinding timeIntervalButtons;

    /**
     * Set only by subclasses through setPayload; this class never assigns it, so it stays null
     * until then.
     */
    public GameMemberDetailsViewModel payload;

    /**
     * Arguments arrive in a different order from the field declarations, and each is stored in the
     * field of the same name, so callers must match by parameter position, not by field order.
     */
    public PagerTableBindingBase(DataBindingComponent dataBindingComponent, View view,
                                 CheckedItemBinding balance,
                                 AppCompatTextView nlhFilter,
                                 AppCompatButton changeAgentButton,
                                 AppCompatImageView backButton,
                                 AppCompatButton resetButton,
                                 AppCompatTextView titleText,
                                 AppCompatTextView plo4Filter,
                                 AppCompatTextView plo5Filter,
                                 AppCompatTextView plo6Filter,
                                 AppCompatTextView mttFilter,
                                 AppCompatButton promoteButton,
                                 AppCompatButton pendingButton,
                                 ComposeView composeView,
                                 AppCompatTextView allGamesFilter,
                                 ConstraintLayout confirmLayout,
                                 PairSelectorBinding pokerStats,
                                 ProfileAvatarBinding memberView,
                                 StatsBinding statistics,
                                 BannerBinding timeIntervalButtons) {

        super(dataBindingComponent, view, 9);

        this.balance = balance;
        this.nlhFilter = nlhFilter;
        this.changeAgentButton = changeAgentButton;
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.titleText = titleText;
        this.plo4Filter = plo4Filter;
        this.plo5Filter = plo5Filter;
        this.plo6Filter = plo6Filter;
        this.mttFilter = mttFilter;
        this.promoteButton = promoteButton;
        this.pendingButton = pendingButton;
        this.composeView = composeView;
        this.allGamesFilter = allGamesFilter;
        this.confirmLayout = confirmLayout;
        this.pokerStats = pokerStats;
        this.memberView = memberView;
        this.statistics = statistics;
        this.timeIntervalButtons = timeIntervalButtons;
    }

    /**
     * Abstract, so code holding this base type can hand over the view model without knowing the
     * concrete binding class.
     */
    public abstract void setPayload(GameMemberDetailsViewModel gameMemberDetailsViewModel);

    public static final int INVALID_ID = 0;

    /** The sheet's layout, dialog_club_details_member (2131558472), as the game member details dialog inflates it. */
    public static PagerTableBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false yields a binding over a detached view tree; the
        // generic result is cast to this type, so a layout producing any other binding class fails
        // here with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558472, null, false);
    }
}
