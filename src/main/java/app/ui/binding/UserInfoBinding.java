/*
 * Fills an avatar and six text views of a tournament row from a ClubDetailsTournamentItem.
 * setAgent stores the item, sets bit 0x1, notifies property 71 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock. If either bit
 * is set, it reads the item's getters and writes the values to the views. The item is not
 * observed, so only setAgent or invalidateAll refreshes the row.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clubdetails.ClubDetailsItem;
import app.poker.ui.ViewExtensions;
import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoBinding extends AbstractAgentItemBinding {
    /**
     * Maps center_guideline and parent_constraint to binding indices 8 and 9.
     */
    public static final SparseIntArray sViewIds
            = new SparseIntArray();

    static {
        sViewIds.put(R.id.center_guideline, 8);
        sViewIds.put(R.id.parent_constraint, 9);
    }

    /**
     * Bit 0x1 means a new item and 0x2 a full invalidation. Mask 0x3 in executeBindings accepts
     * either.
     */
    public long dirtyFlags;

    public UserInfoBinding(DataBindingComponent bindingComponent, @NonNull View root, CircleImageView avatarImage,
            ConstraintLayout parentLayout, AppCompatTextView actionText, AppCompatTextView badgeText,
            AppCompatTextView detailText, AppCompatTextView footerText, AppCompatTextView nameText,
            AppCompatTextView statusText) {
        // The views arrive already resolved and go straight to the base class. This constructor
        // itself neither maps bindings nor schedules a pass.
        super(bindingComponent, root, avatarImage, parentLayout, actionText, badgeText, detailText,
                footerText, nameText, statusText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setAgent(@Nullable ClubDetailsItem.ClubDetailsTournamentItem Agent) {
        this.agent = Agent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The local copy shadows the field. Reading this.dirtyFlags and zeroing it in one locked
        // step keeps a concurrent setAgent from being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String totalRake = null;
        java.lang.String startStack = null;
        java.lang.String subInfo = null;
        java.lang.String tournamentStartTime = null;
        ClubDetailsItem.ClubDetailsTournamentItem agent = this.agent;
        java.lang.String tournamentGameType = null;
        java.lang.String tournamentStartDate = null;
        String androidxDatabindingViewDataBindingSafeUnboxAgentUserAvatar = null;

        // With a null item every value stays null and the text views receive nulls. The avatar
        // call still receives the placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            if (agent != null) {
                // read agent.user_avatar
                androidxDatabindingViewDataBindingSafeUnboxAgentUserAvatar = agent.getUserAvatar();
                // read agent.total_rake
                totalRake = agent.getTotalRake();
                // read agent.start_stack
                startStack = agent.getStartStack();
                // read agent.sub_info
                subInfo = agent.getSubInfo();
                // read agent.tournament_start_time
                tournamentStartTime = agent.getTournamentStartTime();
                // read agent.game_type
                tournamentGameType = agent.getTournamentGameType();
                // read agent.tournament_start_date
                tournamentStartDate = agent.getTournamentStartDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image call gets the avatar string, with ic_avatar_placeholder resolved from the
            // view's context as a drawable argument. The remaining arguments are null or false.
            ViewExtensions.loadImage(this.avatarImage, androidxDatabindingViewDataBindingSafeUnboxAgentUserAvatar, null, androidx.core.content.ContextCompat.getDrawable(this.avatarImage.getContext(), R.drawable.ic_avatar_placeholder), null, false, null);
            // Each getter feeds one text view: the sub info goes to actionText, the start time to
            // badgeText, the start stack to detailText, the total rake to footerText, the game
            // type to nameText and the start date to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, subInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, tournamentStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, startStack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, totalRake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tournamentGameType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, tournamentStartDate);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 0x2 alone already passes mask 0x3, so a pending 0x1 does
            // not need to be kept.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
