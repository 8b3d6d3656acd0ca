/*
 * Binds a ClubTableStatsPlayerItem to a player stats row. setPlayer stores the item, sets dirty
 * bit 1 and requests a rebind, and executeBindings then fills in the avatar, name, ID label,
 * hands, rake and winnings, chooses icons and colors, and picks the row background. The views
 * arrive through the constructor and there is no init block, so mDirtyFlags starts at 0 and
 * nothing is bound until setPlayer or invalidateAll runs. Tournament rows hide hands and rake,
 * drop the sort icon, and get one of three backgrounds for positions 1 to 3.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.gamedata.ClubTableStatsPlayerItem
import app.poker.ui.loadImage
import app.poker.ui.setVisible
import de.hdodenhof.circleimageview.CircleImageView
import io.brivalia.client.ui.gamedata.GameDataSortedBy

class PlayerRowBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    avatar: CircleImageView,
    balanceView: AppCompatTextView,
    levelView: AppCompatTextView,
    infoView: AppCompatTextView,
    layout: ConstraintLayout,
    guideline: Guideline,
    statusView: TextView,
    valueView: AppCompatTextView,
    container: LinearLayout
) : PlayerCardBinding4(
    bindingComponent,
    root,
    avatar,
    balanceView,
    levelView,
    infoView,
    layout,
    guideline,
    statusView,
    valueView,
    container
) {
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setPlayer(player: ClubTableStatsPlayerItem?) {
        this.player = player
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val playerVal = player
        var isPositiveWinning = false
        var handsPlayed: String? = null
        var isPositiveRake = false
        var isTournament = false
        var rakeString: String? = null
        var showRank = false
        var rankPosition = 0
        var showWinnings = false
        var avatarUrl: String? = null
        var sortedBy: GameDataSortedBy? = null
        var rakeColor = 0
        var winnings: String? = null
        var idLabel: String? = null
        var name: String? = null
        // With a null player every value keeps its default: texts are null, flags are false and
        // sortedBy is null. As a result showRank and showWinnings are both true.
        if ((dirtyFlags and 0x3L) != 0L) {
            var memberPosition: Int? = null
            var playerDisplayId: String? = null
            if (playerVal != null) {
                avatarUrl = playerVal.avatar
                isPositiveWinning = playerVal.isPositiveWinning
                handsPlayed = playerVal.handsPlayed
                isPositiveRake = playerVal.isPositiveRake
                isTournament = playerVal.isTournament
                memberPosition = playerVal.memberPosition
                rakeString = playerVal.rakeString
                sortedBy = playerVal.sortedBy
                name = playerVal.name
                winnings = playerVal.winnings
                playerDisplayId = playerVal.playerDisplayId
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (isPositiveRake) 0x20L else 0x10L
            }
            // The rake text color is one of two color resources chosen by isPositiveRake, and the
            // end-side rake icon below uses the same choice.
            rakeColor = BindingUtils.getColorFromResource(levelText, if (isPositiveRake) 2131034999 else 2131034211)
            showRank = !isTournament
            rankPosition = BindingUtils.safeUnbox(memberPosition)
            // Winnings are hidden only when the list is sorted by hands; a null sortedBy counts as
            // not sorted by hands.
            showWinnings = sortedBy != GameDataSortedBy.HANDS
            // Example: a display id of "42" gives "ID: 42", while a null id leaves the balance
            // text null.
            idLabel = playerDisplayId?.let { "ID: $it" }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (!isTournament) 0x8L else 0x4L
            }
        }
        // Rake shows only on non-tournament rows that are not sorted by hands. For example, a cash
        // row sorted by WINNINGS shows it, and a tournament row never does.
        val showRake = if ((dirtyFlags and 0x3L) != 0L) (if (showRank) showWinnings else false) else false
        if ((dirtyFlags and 0x3L) != 0L) {
            avatar.loadImage(avatarUrl, null, AppCompatResources.getDrawable(avatar.context, 2131165388), null, false, null)
            statusText.setVisible(showRank)
            TextViewBindingAdapter.setText(statusText, handsPlayed)
            levelText.setVisible(showRake)
            val rakeIcon = if (isPositiveRake) 2131166100 else 2131166098
            levelText.setCompoundDrawablesWithIntrinsicBounds(null, null, levelText.context.getDrawable(rakeIcon), null)
            TextViewBindingAdapter.setText(levelText, rakeString)
            levelText.setTextColor(rakeColor)
            infoText.setVisible(showWinnings)
            TextViewBindingAdapter.setText(infoText, winnings)
            // Tournaments show no sort indicator next to the value.
            val sortIcon: Int?
            if (isTournament) {
                sortIcon = null
            } else {
                // Outside tournaments the icon depends on the sort and the sign. Sorting by
                // WINNINGS picks 2131166166 when positive and 2131166165 otherwise; any other sort
                // picks 2131166167 when positive and 2131166165 otherwise. Example: sorted by
                // HANDS with a positive result picks 2131166167, although infoText is hidden then.
                val sortedByWinnings = GameDataSortedBy.WINNINGS
                sortIcon = if (sortedBy == sortedByWinnings && isPositiveWinning) {
                    2131166166
                } else if (sortedBy == sortedByWinnings) {
                    2131166165
                } else if (isPositiveWinning) {
                    2131166167
                } else {
                    2131166165
                }
            }
            // A null icon clears any end drawable left over from an earlier bind of this row.
            val sortDrawable: Drawable? = if (sortIcon != null) infoText.context.getDrawable(sortIcon) else null
            infoText.setCompoundDrawablesWithIntrinsicBounds(null, null, sortDrawable, null)
            // Every row starts from the default background, and only tournament rows at positions
            // 1, 2 or 3 replace it; position 4, for example, keeps the default.
            var background = 2131165463
            if (isTournament) {
                if (isTournament && rankPosition == 1) {
                    background = 2131165532
                } else if (isTournament && rankPosition == 2) {
                    background = 2131165533
                } else if (isTournament && rankPosition == 3) {
                    background = 2131165534
                }
            }
            layoutRoot.setBackgroundResource(background)
            statusText.setVisible(showRank)
            TextViewBindingAdapter.setText(nameText, name)
            // The ID label goes into the view that the base names balanceText.
            TextViewBindingAdapter.setText(balanceText, idLabel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with 0x2, the full-pass marker that is tested together with bit 1.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Maps two view ids to binding slots 8 and 9.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362090, 8)
            sViewsWithIds.put(2131363370, 9)
        }
    }
}
