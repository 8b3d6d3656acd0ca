/*
 * Binds a replay table screen's views to a ReplayerViewModel (held as lobby) and to the
 * TableViewModel it exposes, including nine included layouts. Observed LiveData and StateFlow
 * values each own one bit in mDirtyFlags. The onChange methods set that bit when a value changes,
 * and setLobby and invalidateAll set the high bits 0x100000 and 0x200000. executeBindings takes
 * and clears the flags under the lock, reads and re-registers only the sources whose bits are set,
 * pushes the results into the views, and then runs the included bindings. Six button callbacks
 * come back through handleListenerCallback, which changes the view model's playback state
 * directly.
 */
package app.ui.binding

import adapters.bindBadgeValue
import adapters.bindBadgeVisibility
import adapters.bindOverlayVisibility
import adapters.bindPanelVisibility
import adapters.bindSeatStatusBackground
import adapters.bindVisibility
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import binding.ClickListener
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import com.google.android.material.button.MaterialButton
import io.brivalia.client.ui.util.GameType
import app.replayer.ReplayerViewModel
import app.lobby2.SeatStateFlows
import app.table.flow.TableViewModel

/**
 * Each constructor argument is a slot from the array filled by mapBindings: slots 11 to 19 hold
 * the included layouts, 20 and 21 the views listed in sViewsWithIds, and the low slots the views
 * of the root layout. Slot 12 is not passed up; it is kept in mSidePotsBinding by the init block.
 */
class TableViewBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : LobbyBinding(component, root, bindings[18] as TableBinding?, bindings[1] as AppCompatImageButton?, bindings[7] as MaterialButton?, bindings[9] as AppCompatImageButton?, bindings[6] as MaterialButton?, bindings[5] as MaterialButton?, bindings[8] as AppCompatImageButton?, bindings[11] as TableInfoBinding?, bindings[3] as TextView?, bindings[19] as HeroCardBindingBase?, bindings[2] as AppCompatImageView?, bindings[0] as ConstraintLayout?, bindings[4] as ProgressBar?, bindings[21] as RecyclerView?, bindings[17] as ShimmerSkeletonBinding?, bindings[13] as PlayerSeatBinding2?, bindings[16] as AbstractRowBinding?, bindings[14] as PlayerSeatBinding2?, bindings[15] as AbstractRowBinding?, bindings[10] as TextView?), ClickListener.ClickHandler {

    /**
     * Maps 22 view slots from root, using the include and id tables built once in the companion
     * object, before delegating to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds))

    /**
     * Reports pending work if this binding has dirty bits or any of the nine included bindings has
     * pending bindings. The check stops at the first one found.
     */
    override fun hasPendingBindings(): Boolean {
        run {
            synchronized(this) {
                // mDirtyFlags is read under the same lock every writer uses, so a bit set on
                // another thread is not missed.
                if (mDirtyFlags != 0.toLong()) {
                    return true
                }
            }
        }
        if (tableCommon.hasPendingBindings()) {
            return true
        }
        if (mSidePotsBinding!!.hasPendingBindings()) {
            return true
        }
        if (seat1.hasPendingBindings()) {
            return true
        }
        if (seat2.hasPendingBindings()) {
            return true
        }
        if (bet1.hasPendingBindings()) {
            return true
        }
        if (bet2.hasPendingBindings()) {
            return true
        }
        if (sidePots.hasPendingBindings()) {
            return true
        }
        if (boardCards.hasPendingBindings()) {
            return true
        }
        return if (heroCards.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Replaces, rather than ORs, the flags with the full-rebind bit 0x200000. Every mask tested in
     * executeBindings contains that bit, so the next pass recomputes every view and rebinds the
     * click listeners.
     */
    override fun invalidateAll() {
        run {
            synchronized(this) {
                mDirtyFlags = 0x200000L
            }
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately for
        // a full refresh to reach their views.
        tableCommon.invalidateAll()
        mSidePotsBinding!!.invalidateAll()
        seat1.invalidateAll()
        seat2.invalidateAll()
        bet1.invalidateAll()
        bet2.invalidateAll()
        sidePots.invalidateAll()
        boardCards.invalidateAll()
        heroCards.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration or updateStateFlowRegistration
     * for the observed source. Only fieldId 0, the whole value changing, sets a dirty bit and
     * returns true. Any other fieldId, or an unknown localFieldId, returns false and leaves the
     * flags alone.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeTableNumberOfHandCards(fieldId)
            1 -> onChangeHeroCards(fieldId)
            2 -> onChangeLobbyLoading(fieldId)
            3 -> onChangeSeat1(fieldId)
            4 -> onChangeLobbyPlaying(fieldId)
            5 -> onChangeHeroSeatBadgeValue(fieldId)
            6 -> onChangeSidePots(fieldId)
            7 -> onChangeBet1(fieldId)
            8 -> onChangeLobbyHandCount(fieldId)
            9 -> onChangeTableCommon(fieldId)
            10 -> onChangeBet2(fieldId)
            11 -> onChangeSeat2(fieldId)
            12 -> onChangeBoardCards(fieldId)
            13 -> onChangeHeroSeatStatus(fieldId)
            14 -> onChangeLobbyCurrentHandNumber(fieldId)
            15 -> onChangeTableSidePotsVisible(fieldId)
            16 -> onChangeLobbyNetworkError(fieldId)
            17 -> onChangeHeroSeatHidden(fieldId)
            18 -> onChangeHeroSeatHighlighted(fieldId)
            19 -> {
                if (fieldId != 0) {
                    return false
                }
                // Bit 0x80000 belongs to the hero seat cardsVisible flow registered under id 19.
                // It gates the heroCardsBackground visibility update.
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000L }
                return true
            }
            else -> false
        }
    }

    /**
     * Included bindings do not inherit the owner, so each gets it explicitly. Without it, their
     * LiveData observers would not follow the lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tableCommon.setLifecycleOwner(lifecycleOwner)
        mSidePotsBinding!!.setLifecycleOwner(lifecycleOwner)
        seat1.setLifecycleOwner(lifecycleOwner)
        seat2.setLifecycleOwner(lifecycleOwner)
        bet1.setLifecycleOwner(lifecycleOwner)
        bet2.setLifecycleOwner(lifecycleOwner)
        sidePots.setLifecycleOwner(lifecycleOwner)
        boardCards.setLifecycleOwner(lifecycleOwner)
        heroCards.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the new view model and sets bit 0x100000, which every section mask in executeBindings
     * includes. As a result, all sources are re-read from the new object and the old registrations
     * are replaced. Observers are notified with property id 126, and a rebind is scheduled.
     */
    override fun setLobby(Lobby: ReplayerViewModel?) {
        this.lobby = Lobby
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000L }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Like each onChange method below, it returns true only for fieldId 0, after ORing its own bit
     * into mDirtyFlags under the lock.
     */
    fun onChangeBoardCards(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
        return true
    }

    fun onChangeTableCommon(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
        return true
    }

    fun onChangeHeroCards(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    fun onChangeSidePots(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        return true
    }

    fun onChangeSeat2(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
        return true
    }

    fun onChangeBet2(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
        return true
    }

    fun onChangeSeat1(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    fun onChangeBet1(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        return true
    }

    fun onChangeLobbyCurrentHandNumber(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
        return true
    }

    fun onChangeLobbyPlaying(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    fun onChangeLobbyLoading(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    fun onChangeLobbyNetworkError(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000L }
        return true
    }

    fun onChangeLobbyHandCount(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
        return true
    }

    fun onChangeHeroSeatBadgeValue(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        return true
    }

    /**
     * sourceId is the number each ClickListener was created with in the init block: 1 back, 2
     * previous hand, 3 play, 4 stop, 5 previous action, 6 next action. Every branch does nothing
     * when lobby is null.
     */
    override fun handleListenerCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val Lobby = lobby
                Lobby?.onBackPressed()
            }
            2 -> {
                val it = lobby
                if (it != null) {
                    it.isPlaying.value = false
                    // Stops playback and steps one hand back, clamped at zero: index 3 becomes 2
                    // and index 0 stays 0. A null index stays null.
                    it.handIndex.value = it.handIndex.value?.let { e -> (e - 1).coerceAtLeast(0) }
                }
            }
            3 -> {
                val it = lobby
                if (it != null) {
                    val i = it.handIndex.value
                    val k = it.hands.value?.lastIndex
                    // Toggles playback. When it is not playing and both the index and the last
                    // index are known, playback starts, and on the last hand it first rewinds to
                    // 0: index 4 with lastIndex 4 restarts at hand 0. In every other case,
                    // including a null index or an empty hands value, playback is set to false.
                    if (!it.isPlaying.value && i != null && k != null) {
                        if (i == k) it.handIndex.value = 0
                        it.isPlaying.value = true
                    } else it.isPlaying.value = false
                }
            }
            4 -> {
                val it = lobby
                if (it != null) {
                    it.isPlaying.value = false
                    it.stop()
                }
            }
            5 -> {
                val it = lobby
                if (it != null) {
                    val index = it.actionIndex.value
                    if (index != null) {
                        // Moves to the previous action only when one exists. Index 0 gives no
                        // previous, so nothing changes, while index 3 selects actions[2]. The
                        // action list is the first entry of the replay cache, and if that is
                        // absent the selection is set to null.
                        val previous = (index - 1).takeIf { i -> i >= 0 }
                        if (previous != null) {
                            val actions = it.actions.replayCache.getOrNull(0)
                            it.selectedAction.value = actions?.getOrNull(previous)
                        }
                    }
                }
            }
            6 -> {
                val it = lobby
                if (it != null) {
                    val actions = it.actions.replayCache.getOrNull(0)
                    // With no cached action list, lastIndex falls back to 0. Then index 0 gives
                    // next 1, which is outside 0..0, so nothing is selected. Index 2 with
                    // lastIndex 5 selects actions[3].
                    val lastIndex = actions?.lastIndex ?: 0
                    val index = it.actionIndex.value
                    if (index != null) {
                        val next = (index + 1).takeIf { i -> i in 0..lastIndex }
                        if (next != null) {
                            it.selectedAction.value = actions?.getOrNull(next)
                        }
                    }
                }
            }
        }
    }

    fun onChangeHeroSeatHighlighted(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40000L }
        return true
    }

    fun onChangeHeroSeatHidden(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000L }
        return true
    }

    fun onChangeHeroSeatStatus(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
        return true
    }

    fun onChangeTableSidePotsVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }
        return true
    }

    fun onChangeTableNumberOfHandCards(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    /**
     * Reads and clears the flags in one locked step, so a change that arrives while binding sets
     * fresh bits for the next pass and is not lost. Each masked section combines a source's own
     * bit with 0x300000, so it also runs after setLobby or invalidateAll.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Lobby = lobby
        var sidePotsVisible = false
        var seatStatus: SeatStatus? = null
        var heroSeat: SeatStateFlows? = null
        var handCardCount: Int? = null
        var table: TableViewModel? = null
        var playIcon: Drawable? = null
        var loading = false
        var networkError = false
        var cardsVisible = false
        var badgeColor = 0
        var hasBadgeValue = false
        var badgeValue: Int? = null
        var handCounterText: String? = null
        // This mask is the union of every bit that needs lobby or table values read. When none is
        // set, every local keeps its default and only sections gated by other bits act.
        if (dirtyFlags and 0x3fe135L != 0L) {
            if (dirtyFlags and 0x300004L != 0L) {
                val loadingData = Lobby?.loading
                // Re-registering under the same id each pass moves the observer to the current
                // source, or drops it when Lobby or its property is null.
                updateLiveDataRegistration(2, loadingData)
                loading = safeUnbox(loadingData?.value)
            }
            if (dirtyFlags and 0x300010L != 0L) {
                val playingData = Lobby?.playing
                updateLiveDataRegistration(4, playingData)
                val playing = safeUnbox(playingData?.value)
                // Records the playing state as an extra flag bit alongside choosing the play or
                // pause drawable for playButton.
                dirtyFlags = dirtyFlags or (if (playing) 0x2000000L else 0x1000000L)
                playIcon = AppCompatResources.getDrawable(playButton.context, if (playing) 2131166070 else 2131166075)
            }
            if (dirtyFlags and 0x304100L != 0L) {
                val handCountData = Lobby?.handCount
                val currentHandNumberData = Lobby?.currentHandNumber
                updateLiveDataRegistration(8, handCountData)
                updateLiveDataRegistration(14, currentHandNumberData)
                val handCount = handCountData?.value
                val currentHandNumber = currentHandNumberData?.value
                // The string resource is formatted with the current hand number first and the hand
                // count second. Either may be null when the view model or its data is missing.
                handCounterText = handCounter.resources.getString(2132017637, currentHandNumber, handCount)
            }
            // table and heroSeat are fetched only when a section depending on them is dirty, so
            // they remain null in passes that need neither.
            if (dirtyFlags and 0x3ea021L != 0L) {
                table = Lobby?.table
                if (dirtyFlags and 0x300001L != 0L) {
                    val handCardCountFlow = table?.numberOfHandCards
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, handCardCountFlow)
                    handCardCount = handCardCountFlow?.value
                }
                if (dirtyFlags and 0x3e2020L != 0L) {
                    heroSeat = table?.heroSeat
                    if (dirtyFlags and 0x320020L != 0L) {
                        val badgeValueFlow = heroSeat?.badgeValue
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, badgeValueFlow)
                        badgeValue = badgeValueFlow?.value
                        // A badge value of 3 sets 0x800000, which lets the hidden flow be read
                        // below. A null value sets 0x400000 and forces the badge hidden.
                        hasBadgeValue = badgeValue != null
                        dirtyFlags = dirtyFlags or (if (hasBadgeValue) 0x800000L else 0x400000L)
                    }
                    if (dirtyFlags and 0x302000L != 0L) {
                        val statusFlow = heroSeat?.status
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 13, statusFlow)
                        seatStatus = statusFlow?.value
                    }
                    if (dirtyFlags and 0x340000L != 0L) {
                        val highlightedFlow = heroSeat?.highlighted
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 18, highlightedFlow)
                        val highlighted = safeUnbox(highlightedFlow?.value)
                        dirtyFlags = dirtyFlags or (if (highlighted) 0x8000000L else 0x4000000L)
                        // The badge text color is resolved from one of two color resources
                        // depending on whether the hero seat is highlighted.
                        badgeColor = getColorFromResource(seatBadge, if (highlighted) 2131035088 else 2131035085)
                    }
                    if (dirtyFlags and 0x380000L != 0L) {
                        val cardsVisibleFlow = heroSeat?.cardsVisible
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 19, cardsVisibleFlow)
                        cardsVisible = safeUnbox(cardsVisibleFlow?.value)
                    }
                }
                if (dirtyFlags and 0x308000L != 0L) {
                    val sidePotsData = table?.sidePotsVisible
                    updateLiveDataRegistration(15, sidePotsData)
                    sidePotsVisible = safeUnbox(sidePotsData?.value)
                }
            }
            if (dirtyFlags and 0x310000L != 0L) {
                val networkErrorData = Lobby?.networkError
                updateLiveDataRegistration(16, networkErrorData)
                networkError = safeUnbox(networkErrorData?.value)
            }
        }
        // The badge is shown only when the hero seat has a value and its hidden flow is not true.
        // Value 3 with hidden false gives visible, and value 3 with hidden true gives not visible.
        var badgeVisible = false
        // 0x800000 is set above only when the hero seat has a badge value
        if (dirtyFlags and 0x800000L != 0L) {
            val hiddenFlow = heroSeat?.hidden
            ViewDataBindingKtx.updateStateFlowRegistration(this, 17, hiddenFlow)
            badgeVisible = !safeUnbox(hiddenFlow?.value)
        }
        // The visibility update runs only when the value, hidden or full-rebind bits are dirty.
        // hasBadgeValue is computed under that same mask, so a false value here truly means no
        // badge value.
        val badgeFlags = dirtyFlags and 0x320020L
        if (badgeFlags == 0L || !hasBadgeValue) {
            badgeVisible = false
        }
        // Only on a new view model or a full rebind are the included table layouts handed the
        // table. An individual flow change does not reassign them.
        if (dirtyFlags and 0x300000L != 0L) {
            boardCards.setTable(table)
            tableCommon.setTable(table)
            heroCards.setTable(table)
            sidePots.setTable(table)
        }
        // Click listeners depend on nothing observable, so they are attached only on a full
        // rebind.
        if (dirtyFlags and 0x200000L != 0L) {
            backButton.setOnClickListener(mClickCallback1)
            stopButton.setOnClickListener(mClickCallback4)
            nextActionButton.setOnClickListener(mClickCallback6)
            playButton.setOnClickListener(mClickCallback3)
            previousHandButton.setOnClickListener(mClickCallback2)
            previousActionButton.setOnClickListener(mClickCallback5)
        }
        if (dirtyFlags and 0x300010L != 0L) {
            playButton.icon = playIcon
        }
        if (badgeFlags != 0L) {
            bindBadgeVisibility(seatBadge, badgeVisible)
        }
        if (dirtyFlags and 0x302000L != 0L) {
            bindSeatStatusBackground(seatBadge, seatStatus)
        }
        if (dirtyFlags and 0x300020L != 0L) {
            bindBadgeValue(seatBadge, badgeValue)
        }
        if (dirtyFlags and 0x340000L != 0L) {
            seatBadge.setTextColor(badgeColor)
        }
        if (dirtyFlags and 0x300001L != 0L) {
            // Three Omaha hand-card counts choose the larger background image, height and bottom
            // margin. A null or any other count takes the other branch.
            val isPlo5 = handCardCount == GameType.PLO_5.numberOfHandCards
            val isPlo4 = handCardCount == GameType.PLO_4.numberOfHandCards
            val isPlo6 = handCardCount == GameType.PLO_6.numberOfHandCards
            val isOmaha = isPlo5 || isPlo4 || isPlo6
            heroCardsBackground.setImageResource(if (isOmaha) 2131166416 else 2131166415)
            val params = heroCardsBackground.layoutParams as ViewGroup.MarginLayoutParams
            params.height = heroCardsBackground.resources.getDimensionPixelSize(if (isOmaha) 2131099952 else 2131099951)
            params.bottomMargin = heroCardsBackground.resources.getDimensionPixelSize(if (isOmaha) 2131099954 else 2131099953)
            // Assigning layoutParams back is what makes the view request a new layout with the
            // changed height and margin.
            heroCardsBackground.layoutParams = params
        }
        if (dirtyFlags and 0x380000L != 0L) {
            bindVisibility(heroCardsBackground, cardsVisible)
        }
        if (dirtyFlags and 0x310000L != 0L) {
            // The network-error overlay from include slot 12 is toggled from the lobby's
            // networkError value.
            bindOverlayVisibility(mSidePotsBinding!!.root, networkError)
        }
        if (dirtyFlags and 0x300004L != 0L) {
            bindVisibility(progressBar, loading)
        }
        if (dirtyFlags and 0x308000L != 0L) {
            bindPanelVisibility(sidePots.root, sidePotsVisible)
        }
        if (dirtyFlags and 0x304100L != 0L) {
            TextViewBindingAdapter.setText(handCounter, handCounterText)
        }
        // Included bindings run after this binding's own views, so they see the table just passed
        // to them in this pass.
        executeBindingsOn(tableCommon)
        executeBindingsOn(mSidePotsBinding)
        executeBindingsOn(seat1)
        executeBindingsOn(seat2)
        executeBindingsOn(bet1)
        executeBindingsOn(bet2)
        executeBindingsOn(sidePots)
        executeBindingsOn(boardCards)
        executeBindingsOn(heroCards)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            // The nine include names map to slots 11 to 19 of the root layout, in the same order
            // as the layout ids. Both seat and bet are included twice, for slots 13 to 16.
            sIncludes.setIncludes(0, arrayOf("layout_table_common", "layout_network_error_overlay", "seat", "seat", "bet", "bet", "layout_side_pots", "table_chunk_board_cards", "table_chunk_hero_cards"), intArrayOf(11, 12, 13, 14, 15, 16, 17, 18, 19), intArrayOf(R.layout.layout_table_common, R.layout.layout_network_error_overlay, R.layout.seat, R.layout.seat, R.layout.bet, R.layout.bet, R.layout.layout_side_pots, R.layout.table_chunk_board_cards, R.layout.table_chunk_hero_cards))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.heroRow, 20)
            sViewsWithIds.put(R.id.seatGuide, 21)
        }
    }

    /**
     * Holds one bit per observed source plus the lobby (0x100000) and full-rebind (0x200000) bits.
     * The init block's call to invalidateAll replaces the initial -1 before any binding runs.
     */
    var mDirtyFlags: Long = -1L
    val mSidePotsBinding: PlainViewBinding?
    val mClickCallback5: ClickListener
    val mClickCallback1: ClickListener
    val mClickCallback6: ClickListener
    val mClickCallback2: ClickListener
    val mClickCallback3: ClickListener
    val mClickCallback4: ClickListener

    /**
     * Tags are cleared, and each included binding is registered as contained so that it is tied to
     * this binding.
     */
    init {
        setContainedBinding(boardCards)
        backButton.tag = null
        stopButton.tag = null
        nextActionButton.tag = null
        playButton.tag = null
        previousHandButton.tag = null
        previousActionButton.tag = null
        setContainedBinding(tableCommon)
        seatBadge.tag = null
        setContainedBinding(heroCards)
        heroCardsBackground.tag = null
        tableLayout.tag = null
        // Slot 12 must be assigned before invalidateAll below, since that call and the other
        // overrides dereference it with !!.
        mSidePotsBinding = bindings[12] as PlainViewBinding?
        setContainedBinding(mSidePotsBinding)
        progressBar.tag = null
        setContainedBinding(sidePots)
        setContainedBinding(seat1)
        setContainedBinding(bet2)
        setContainedBinding(seat2)
        setContainedBinding(bet1)
        handCounter.tag = null
        setRootTag(root)
        // Each callback's number selects its branch in handleListenerCallback. The callbacks are
        // created before invalidateAll so they exist when the first full rebind attaches them to
        // the buttons.
        mClickCallback5 = ClickListener(this, 5)
        mClickCallback1 = ClickListener(this, 1)
        mClickCallback6 = ClickListener(this, 6)
        mClickCallback2 = ClickListener(this, 2)
        mClickCallback3 = ClickListener(this, 3)
        mClickCallback4 = ClickListener(this, 4)
        invalidateAll()
    }
}
