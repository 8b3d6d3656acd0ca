/*
 * Binds one lobby table row. setStats stores a LobbyItem.TableLobbyItem, sets dirty bit 1 and
 * requests a rebind. executeBindings later copies the item's fields into the card's texts, icons
 * and colors, and into the end margin of the players text. Dirty bits live in mDirtyFlags and are
 * guarded by a lock on this object: bit 1 means the item changed, and bit 2, set by invalidateAll,
 * forces a full pass. Eleven views come from the base class and are reached through private
 * aliases, while the card container and status bar are held as fields here.
 */
package app.ui.binding

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.card.MaterialCardView

import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lobby.BombPotGameOption
import app.lobby.DoubleBoardGameOption
import app.lobby.GameOptions
import app.lobby3.LobbyItem
import app.poker.ui.setStageText
import app.poker.ui.setStartDrawable
import app.poker.ui.setVisible
import app.poker.ui.setVisibleOrInvisible
import io.brivalia.client.ui.util.GameType

/**
 * Slots 0 and 1 of bindings hold the card and the status bar; slots 2 to 12 go to the base in the
 * order its constructor takes them.
 */
class GameHistoryItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : StatsRowBinding2(
    component,
    root,
    bindings[12] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatImageView,
    bindings[8] as AppCompatImageView,
    bindings[11] as AppCompatTextView,
    bindings[5] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[6] as AppCompatImageView,
    bindings[7] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[9] as AppCompatTextView
) {
    /**
     * Starts at -1, but the invalidateAll call at the end of init replaces it with 2 before any
     * binding pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val cardContainer: MaterialCardView

    @JvmField
    val statusBar: View

    // The base's views under the names this row binds, in the base's constructor order.
    private val nameText get() = titleText
    private val infoText get() = subtitleText
    private val bombPotIcon get() = iconStart
    private val clubIcon get() = iconEnd
    private val descriptionText get() = valueText
    private val doubleBoardIcon get() = iconCenter
    private val gameTypeText get() = labelText
    private val lockIcon get() = iconBadge
    private val playersText get() = countText
    private val buyInText get() = footerText
    private val activityText get() = extraText

    /**
     * Maps 18 view slots from root; views whose ids are listed in sViewsWithIds land in slots 13
     * to 17, while this class binds only slots 0 to 12.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        BindingUtils.mapBindings(component, root, 18, null, sViewsWithIds)
    )

    /**
     * Runs after the base constructor, so the aliases already resolve. The tag of every bound view
     * is cleared, the root is tagged through setRootTag, and invalidateAll queues the first full
     * pass.
     */
    init {
        nameText.setTag(null)
        infoText.setTag(null)
        bombPotIcon.setTag(null)
        clubIcon.setTag(null)
        descriptionText.setTag(null)
        doubleBoardIcon.setTag(null)
        gameTypeText.setTag(null)
        lockIcon.setTag(null)
        cardContainer = bindings[0] as MaterialCardView
        cardContainer.setTag(null)
        statusBar = bindings[1] as View
        statusBar.setTag(null)
        playersText.setTag(null)
        buyInText.setTag(null)
        activityText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The item is stored before the dirty bit is set and the rebind is requested, so the next pass
     * reads the new value; 71 is the property id given to notifyPropertyChanged.
     */
    override fun setStats(stats: LobbyItem.TableLobbyItem?) {
        this.stats = stats
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun executeBindings() {
        // The dirty bits are copied and zeroed under the lock, so a setStats arriving mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = stats
        var anteEmpty = false
        var activity: String? = null
        var name: String? = null
        var buyIn: String? = null
        var description: String? = null
        var isGlobal = false
        var stakes: String? = null
        var limitType: String? = null
        var ante: String? = null
        var showLockIcon = false
        var hasBombPot = false
        var statusColor = 0
        var strokeColor = 0
        var hasDoubleBoard = false
        var clubIsMine = false
        var isActivityShown = false
        var gameType: GameType? = null
        var playersLabel: String? = null
        // Bits 0x1 and 0x2 both mean the whole row is recomputed; with a null item every value
        // keeps its default of null text, false flags and a null game type.
        if ((dirtyFlags and 0x3L) != 0L) {
            var isHighlighted = false
            var isLocked = false
            var gameOptions: GameOptions? = null
            var playerCount: Int? = null
            var seats: Int? = null
            if (item != null) {
                limitType = item.bigBlindAmount
                isHighlighted = item.isHighlighted
                description = item.remainingTime
                isGlobal = item.isGlobal
                gameType = item.gameType
                name = item.name
                isLocked = item.sameIPAllowed
                activity = item.gameActivityEmoji
                gameOptions = item.gameOptions
                ante = item.ante
                playerCount = item.playerCount
                stakes = item.smallBlindAmount
                buyIn = item.chips
                seats = item.size
                clubIsMine = item.clubIsMine
                isActivityShown = item.isTheBest
            }
            // Bits above 0x3 are set only inside this pass, as branch markers: one bit of each
            // pair is chosen from a boolean, and several of them are read further down to pick
            // resources.
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (isHighlighted) 0x8L else 0x4L
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (isGlobal) 0x20L else 0x10L
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (clubIsMine) 0x800L else 0x400L
            }
            // The stroke color is one of two color resources chosen by isHighlighted; the status
            // bar color below is chosen the same way, by whether the game type is NLHE.
            strokeColor = BindingUtils.getColorFromResource(cardContainer, if (isHighlighted) 2131035118 else 2131035113)
            val isNlhe = gameType == GameType.NLHE
            anteEmpty = TextUtils.isEmpty(ante)
            val resources: Resources = playersText.resources
            // The lock icon is shown when sameIPAllowed is false.
            showLockIcon = !isLocked
            playersLabel = resources.getString(2132017623, playerCount, seats)
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (isNlhe) 0x200L else 0x100L
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (anteEmpty) 0x80L else 0x40L
            }
            var doubleBoard: DoubleBoardGameOption? = null
            var bombPot: BombPotGameOption? = null
            if (gameOptions != null) {
                doubleBoard = gameOptions.doubleBoard
                bombPot = gameOptions.bombPot
            }
            statusColor = BindingUtils.getColorFromResource(statusBar, if (isNlhe) 2131034299 else 2131034301)
            // The double board and bomb pot icons are visible whenever the game options carry that
            // option; null game options hide both.
            hasDoubleBoard = doubleBoard != null
            hasBombPot = bombPot != null
        }
        // Whenever 0x3 is dirty, exactly one of 0x400 and 0x800, and exactly one of 0x10 and 0x20,
        // has been set. So marginRes and infoIcon are never left at 0 when they are applied.
        val marginWithoutClub = if ((dirtyFlags and 0x400L) != 0L) 2131100382 else 0
        val globalIcon = if ((dirtyFlags and 0x20L) != 0L) 2131165943 else 0
        val localIcon = if ((dirtyFlags and 0x10L) != 0L) 2131165938 else 0
        val marginWithClub = if ((dirtyFlags and 0x800L) != 0L) 2131100392 else 0
        var anteInBrackets: String? = null
        // Example: an ante of "5" builds the suffix "(5)"; a null or empty ante sets 0x80 instead,
        // and the suffix becomes the empty string.
        if ((dirtyFlags and 0x40L) != 0L) {
            anteInBrackets = "(" + ante + ")"
        }
        var infoIcon = 0
        var infoLabel: String? = null
        var marginRes = 0
        if ((dirtyFlags and 0x3L) != 0L) {
            infoIcon = if (!isGlobal) localIcon else globalIcon
            val anteSuffix = if (anteEmpty) "" else anteInBrackets
            marginRes = if (clubIsMine) marginWithClub else marginWithoutClub
            // The info line formats the small blind, the big blind and the ante suffix into one
            // string resource.
            infoLabel = infoText.resources.getString(2132017758, stakes, limitType, anteSuffix)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name)
            infoText.setStartDrawable(infoIcon)
            TextViewBindingAdapter.setText(infoText, infoLabel)
            bombPotIcon.setVisible(hasBombPot)
            clubIcon.setVisible(clubIsMine)
            TextViewBindingAdapter.setText(descriptionText, description)
            doubleBoardIcon.setVisible(hasDoubleBoard)
            gameTypeText.setStageText(gameType)
            lockIcon.setVisible(showLockIcon)
            cardContainer.setStrokeColor(strokeColor)
            statusBar.setBackground(ColorDrawable(statusColor))
            // The end margin is recomputed from the club-dependent dimension on each pass. The
            // cast requires the parent to supply MarginLayoutParams, and reassigning layoutParams
            // makes the change take effect.
            val view: View = playersText
            val dimensionPixelSize = view.context.resources.getDimensionPixelSize(marginRes)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = dimensionPixelSize
            view.layoutParams = params
            TextViewBindingAdapter.setText(playersText, playersLabel)
            TextViewBindingAdapter.setText(buyInText, buyIn)
            activityText.setVisibleOrInvisible(isActivityShown)
            TextViewBindingAdapter.setText(activityText, activity)
        }
    }

    /**
     * True while any dirty bit remains, including the 2 that invalidateAll leaves before the first
     * pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags rather than ORing into them, so a pending bit 1 is folded into the
     * full-pass bit 2.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Maps five view ids to binding slots 13 to 17 for mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363737, 13)
            sViewsWithIds.put(2131362063, 14)
            sViewsWithIds.put(2131362609, 15)
            sViewsWithIds.put(2131362391, 16)
            sViewsWithIds.put(2131362101, 17)
        }
    }
}
