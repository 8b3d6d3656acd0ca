/*
 * Binds one transaction record to a row. setItem stores the record and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings turns the record's role and transaction type into the
 * visibility of four role markers and two avatars, then writes amount, direction colour, party
 * name and party ID. The pass reads the flags under the object lock, adds branch bits as it goes,
 * and touches views only when bit 1 or 2 was set. The title's end drawable is applied only on a
 * full rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.fenvevan.ItemStatus;
import app.fenvevan.TransactionRecord;
import io.brivalia.client.repo.ClubMemberRole;
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType;
import app.poker.ui.ViewExtensions;

public final class ClubMemberBinding extends MatchItemBinding {

    /**
     * Only bit 1 from setItem and bit 2 from invalidateAll are ever stored here; executeBindings
     * adds every higher bit to its local copy and never writes them back.
     */
    public long dirtyFlags;

    public ClubMemberBinding(
            final DataBindingComponent component,
            final View view,
            final AppCompatImageView icon,
            final MaterialTextView titleText,
            final ShapeableImageView avatarOne,
            final ShapeableImageView avatarTwo,
            final AppCompatImageView badgeOne,
            final AppCompatImageView badgeTwo,
            final AppCompatImageView arrow,
            final MaterialTextView statusText,
            final MaterialTextView scoreText,
            final ConstraintLayout rootLayout) {
        super(component, view, icon, titleText, avatarOne, avatarTwo, badgeOne, badgeTwo, arrow, statusText, scoreText, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 marks a changed item, bit 0x2 a full rebind; higher bits record the chosen branches.
        final TransactionRecord item = this.item;
        // Stays false, and badgeTwo gets this value when the league test fails.
        boolean badgeTwoDefault = false;
        long itemDirty = dirtyFlags & 0x3L;
        String itemAvatar;
        int isLeagueManager;
        int isManager;
        String itemPartyName;
        int isAgent;
        String itemClubAvatar;
        ItemStatus itemDirection;
        String itemAmount;
        TransactionType itemType;
        int isHost;
        int isRake;
        int isNotRake;
        String itemPartyId;
        // With a null item, every string and the type stay null and all role flags are 0.
        if (itemDirty != 0x0L) {
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemPartyId = item.getPartyId();
                ClubMemberRole itemRole = item.getRole();
                // Each role test yields 0 or 1, and a record has one role, so at most one of the
                // four role flags is 1.
                if (itemRole == ClubMemberRole.LEAGUE_MANAGER) {
                    isLeagueManager = 1;
                } else {
                    isLeagueManager = 0;
                }
                if (itemRole == ClubMemberRole.MANAGER) {
                    isManager = 1;
                } else {
                    isManager = 0;
                }
                itemPartyName = item.getPartyName();
                if (itemRole == ClubMemberRole.AGENT) {
                    isAgent = 1;
                } else {
                    isAgent = 0;
                }
                itemClubAvatar = item.getClubAvatar();
                itemDirection = item.getDirection();
                itemAmount = item.getAmount();
                itemType = item.getType();
                if (itemRole == ClubMemberRole.HOST) {
                    isHost = 1;
                } else {
                    isHost = 0;
                }
            } else {
                isAgent = 0;
                itemClubAvatar = null;
                itemDirection = null;
                itemAmount = null;
                itemAvatar = null;
                itemPartyId = null;
                isLeagueManager = 0;
                isHost = 0;
                isManager = 0;
                itemPartyName = null;
                itemType = null;
            }
            // The branch bits mirror each decision, with the higher bit for true and the lower for
            // false; for example 0x80000 when the role is LEAGUE_MANAGER and 0x40000 otherwise.
            if (itemDirty != 0x0L) {
                if (isLeagueManager != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= isManager != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= isAgent != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= isHost != 0 ? 512L : 256L;
            }
            // A null type is not RAKE, so a null item ends with isRake 0 and isNotRake 1.
            TransactionType rakeType = TransactionType.RAKE;
            if (itemType == rakeType) {
                isRake = 1;
            } else {
                isRake = 0;
            }
            if (itemType != rakeType) {
                isNotRake = 1;
            } else {
                isNotRake = 0;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isRake != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isNotRake != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isAgent = 0;
            itemClubAvatar = null;
            itemDirection = null;
            itemAmount = null;
            itemAvatar = null;
            itemPartyId = null;
            isLeagueManager = 0;
            isHost = 0;
            isManager = 0;
            itemPartyName = null;
            itemType = null;
            isNotRake = 0;
            isRake = 0;
        }
        // Only a full rebind picks the end drawable resource. It is applied at the end of the pass
        // under the same bit, so setItem alone leaves the drawable as it was.
        int endDrawableRes = (dirtyFlags & 0x2L) != 0x0L ? 2131165938 : 0;
        long roleTypeDirty = dirtyFlags & 0x3L;
        int agentNotRake;
        int managerNotRake;
        int hostNotRake;
        // Each of these becomes 1 only when the record has that role and its type is not RAKE.
        if (roleTypeDirty != 0x0L) {
            if (isAgent != 0) {
                agentNotRake = isNotRake;
            } else {
                agentNotRake = 0;
            }
            if (isManager != 0) {
                managerNotRake = isNotRake;
            } else {
                managerNotRake = 0;
            }
            if (isHost != 0) {
                hostNotRake = isNotRake;
            } else {
                hostNotRake = 0;
            }
            if (roleTypeDirty != 0x0L) {
                dirtyFlags |= agentNotRake != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= managerNotRake != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hostNotRake != 0 ? 8388608L : 4194304L;
            }
        } else {
            agentNotRake = 0;
            hostNotRake = 0;
            managerNotRake = 0;
        }
        int leagueOrBothManager;
        // Bit 0x40000 means the LEAGUE_MANAGER test failed, so
        // BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER is checked only then. Together with the
        // LEAGUE_MANAGER check below, leagueOrBothManager ends as 1 for either role.
        if ((dirtyFlags & 0x40000L) != 0x0L && item != null && item.getRole() == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER) {
            leagueOrBothManager = 1;
        } else {
            leagueOrBothManager = 0;
        }
        boolean notBonus;
        // Bit 0x8000 records a non-RAKE type, so notBonus starts true only when the type is
        // neither RAKE nor BONUS.
        if ((dirtyFlags & 0x8000L) != 0x0L && itemType != TransactionType.BONUS) {
            notBonus = true;
        } else {
            notBonus = false;
        }
        // avatarTwo is shown for a BONUS type here, or for RAKE just below, and avatarOne for
        // every other type, null included. So after each pass with bit 1 or 2 set, exactly one
        // avatar is visible.
        boolean avatarTwoVisible = (dirtyFlags & 0x400L) != 0x0L && itemType == TransactionType.BONUS;
        long avatarDirty = dirtyFlags & 0x3L;
        boolean avatarOneVisible;
        if (avatarDirty != 0x0L) {
            if (isRake != 0) {
                avatarTwoVisible = true;
            }
            avatarOneVisible = isNotRake != 0 ? notBonus : false;
            if (isLeagueManager != 0) {
                leagueOrBothManager = 1;
            }
            if (avatarDirty != 0x0L) {
                dirtyFlags |= leagueOrBothManager != 0 ? 2097152L : 1048576L;
            }
        } else {
            avatarTwoVisible = false;
            avatarOneVisible = false;
            leagueOrBothManager = 0;
        }
        // 0x822000 combines the agent, manager and host not-RAKE bits. When any of them is set,
        // notBonus is recomputed from the type alone, which gives the same result because those
        // bits already imply a non-RAKE type.
        if ((dirtyFlags & 0x822000L) != 0x0L) {
            if (itemType != TransactionType.BONUS) {
                notBonus = true;
            } else {
                notBonus = false;
            }
        }
        long leagueDirty = dirtyFlags & 0x3L;
        if (leagueDirty != 0x0L) {
            // From here isNotRake is reused: it stays 1 only for a league or both-role manager
            // whose type is not RAKE, and badgeTwo reads it in that meaning.
            if (leagueOrBothManager == 0) {
                isNotRake = 0;
            }
            if (leagueDirty != 0x0L) {
                if (isNotRake != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isNotRake = 0;
        }
        long viewsDirty = dirtyFlags & 0x3L;
        boolean iconVisible;
        boolean arrowVisible;
        boolean badgeOneVisible;
        if (viewsDirty != 0x0L) {
            // Worked case: role AGENT with a type other than RAKE and BONUS shows icon, while the
            // same role with RAKE or BONUS hides it; MANAGER drives arrow and HOST drives badgeOne
            // the same way.
            iconVisible = agentNotRake != 0 ? notBonus : false;
            arrowVisible = managerNotRake != 0 ? notBonus : false;
            badgeOneVisible = hostNotRake != 0 ? notBonus : false;
        } else {
            iconVisible = false;
            badgeOneVisible = false;
            arrowVisible = false;
        }
        // Bit 0x80 marks the league test as passed, and the type is then checked against BONUS
        // directly; otherwise the earlier notBonus is used.
        boolean leagueNotBonus = (dirtyFlags & 0x80L) != 0x0L ? itemType != TransactionType.BONUS : notBonus;
        // badgeTwo is shown for a league or both-role manager whose type is neither RAKE nor
        // BONUS, and hidden in every other case, including a null item.
        boolean badgeTwoVisible = viewsDirty != 0x0L ? isNotRake != 0 ? leagueNotBonus : badgeTwoDefault : false;
        if (viewsDirty != 0x0L) {
            ViewExtensions.setVisibleOrInvisible(this.icon, iconVisible);
            // The amount's text colour follows the item's direction, and the text itself is the
            // amount string.
            ViewExtensions.setTextColorByState(this.titleText, itemDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemAmount);
            ViewExtensions.setVisibleOrHidden(this.avatarOne, avatarOneVisible);
            final ShapeableImageView avatarOne = this.avatarOne;
            // Both avatars load the item avatar with the club avatar as the last argument, but
            // only avatarOne gets the placeholder drawable; each of the two visibilities uses a
            // different ViewExtensions helper.
            ViewExtensions.loadImageWithPlaceholder(avatarOne, itemAvatar, androidx.core.content.ContextCompat.getDrawable(avatarOne.getContext(), 2131165388), itemClubAvatar);
            ViewExtensions.setVisibleIf(this.avatarTwo, avatarTwoVisible);
            ViewExtensions.loadImageWithPlaceholder(this.avatarTwo, itemAvatar, null, itemClubAvatar);
            ViewExtensions.setVisibleOrInvisible(this.badgeOne, badgeOneVisible);
            ViewExtensions.setVisibleOrInvisible(this.badgeTwo, badgeTwoVisible);
            ViewExtensions.setVisibleOrInvisible(this.arrow, arrowVisible);
            // Party name goes into statusText and party ID into scoreText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemPartyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, itemPartyId);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ViewExtensions.setEndDrawable(this.titleText, endDrawableRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 2, which on its own drives every view write plus the end
            // drawable.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItem(final TransactionRecord item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 71, then requests a rebind that will find bit 1.
        notifyPropertyChanged(71);
        requestRebind();
    }
}
