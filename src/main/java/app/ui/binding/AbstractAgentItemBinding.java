/*
 * Abstract data-binding holder for an agent list row. The constructor receives the avatar, the
 * container and six text views already resolved from the inflated layout, keeps them as final
 * public fields, and passes 0 to the BindingUtils super constructor. A subclass supplies setAgent
 * for the nullable ClubDetailsItem.ClubDetailsTournamentItem. The agent field has no initializer
 * here, so it stays null until something assigns it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clubdetails.ClubDetailsItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractAgentItemBinding extends BindingUtils {

    public static final int DEFAULT_FLAG;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView detailText;
    @Nullable
    public ClubDetailsItem.ClubDetailsTournamentItem agent;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The argument order differs from the field order: container comes second and nameText comes
     * before statusText. Callers must pass the views in exactly this sequence.
     */
    public AbstractAgentItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final CircleImageView avatarImage, final ConstraintLayout container, final AppCompatTextView nameText, final AppCompatTextView statusText, final AppCompatTextView detailText, final AppCompatTextView actionText, final AppCompatTextView badgeText, final AppCompatTextView footerText) {
        super(dataBindingComponent, view, 0);
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }

    public abstract void setAgent(@Nullable final ClubDetailsItem.ClubDetailsTournamentItem agent);

    static {
        DEFAULT_FLAG = 0;
    }
}
