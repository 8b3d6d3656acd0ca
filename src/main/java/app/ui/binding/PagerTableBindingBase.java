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

/**
 * Abstract base for the member-details pager layout. It holds the bound views and included child
 * bindings, and declares 9 observable slots to the parent binding.
 */
public abstract class PagerTableBindingBase extends BindingUtils {
    public final PairSelectorBinding pairSelector;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ComposeView composeView;
    public final ProfileAvatarBinding profileAvatar;
    public final AppCompatImageView statusImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView footerText;
    public final StatsBinding stats;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final CheckedItemBinding pagerItem;
    public final AppCompatTextView infoText;
    public final AppCompatTextView previewTable;
    public final AppCompatButton leftButton;
    public final AppCompatTextView valueText;
    public final AppCompatButton rightButton;
    public final BannerBinding banner;

    /**
     * Set only through setPayload in subclasses.
     */
    public GameMemberDetailsViewModel payload;

    /**
     * The parameter order must match the order the generated subclass passes. Several views share
     * types, so a swapped argument still compiles but binds the wrong view.
     */
    public PagerTableBindingBase(DataBindingComponent dataBindingComponent, View view,
                                 CheckedItemBinding pagerItem,
                                 AppCompatTextView previewTable,
                                 AppCompatButton primaryButton,
                                 AppCompatImageView statusImage,
                                 AppCompatButton secondaryButton,
                                 AppCompatTextView titleText,
                                 AppCompatTextView subtitleText,
                                 AppCompatTextView infoText,
                                 AppCompatTextView detailText,
                                 AppCompatTextView valueText,
                                 AppCompatButton leftButton,
                                 AppCompatButton rightButton,
                                 ComposeView composeView,
                                 AppCompatTextView footerText,
                                 ConstraintLayout rootLayout,
                                 PairSelectorBinding pairSelector,
                                 ProfileAvatarBinding profileAvatar,
                                 StatsBinding stats,
                                 BannerBinding banner) {

        // 9 is the number of observed local fields this layout's subclasses may register.
        super(dataBindingComponent, view, 9);

        this.pagerItem = pagerItem;
        this.previewTable = previewTable;
        this.primaryButton = primaryButton;
        this.statusImage = statusImage;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.composeView = composeView;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.pairSelector = pairSelector;
        this.profileAvatar = profileAvatar;
        this.stats = stats;
        this.banner = banner;
    }

    /**
     * Subclasses store the payload and request a rebind.
     */
    public abstract void setPayload(GameMemberDetailsViewModel gameMemberDetailsViewModel);

    public static final int INVALID_ID = 0;
}
