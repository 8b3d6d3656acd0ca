/*
 * Binds a game-details screen to a GameDataDialogViewModel using the data-binding pattern of dirty
 * bits and a single evaluation pass. Each observed StateFlow has a local field id. A change to
 * that flow reaches onFieldChange, which sets that id's bit in dirtyFlags and so triggers a
 * rebind. executeBindings takes and clears the bits, reads only the flows whose masks are dirty,
 * and adds derived bits for tournament, league, empty and has-games branches. It then writes only
 * the views those bits cover and finally runs the three included bindings. dirtyFlags is shared
 * across threads and is only read or written under synchronized(this).
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.Context
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import app.gamedata.GameDataDialogViewModel
import app.gamedata.GameParams
import app.poker.ui.attachShimmerStateListener
import app.poker.ui.setLargeBackgroundByGameType
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisible
import app.viewmodel.CommonViewModel
import binding.ClickListener
import com.google.android.material.textview.MaterialTextView
import io.brivalia.client.R
import io.brivalia.client.extensions.GameTypeForStats
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The superclass receives its views by fixed positions in the bindings array, and those positions
 * come from the layout, INCLUDES and VIEW_ID_MAP. If the layout is reordered and the positions are
 * not updated, these casts throw ClassCastException at construction. As a
 * ClickListener.ClickHandler, the class receives back-button clicks in onItemClick.
 */
class GameDataBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ManagerStatisticsBinding(
    bindingComponent, view, bindings[19] as AppCompatImageView, bindings[25] as MaterialTextView,
    bindings[26] as MaterialTextView, bindings[1] as AppCompatImageView,
    bindings[2] as ConstraintLayout, bindings[34] as RadioGroupBindingBase, bindings[35] as StatusRowView,
    bindings[15] as MaterialTextView, bindings[14] as MaterialTextView,
    bindings[0] as ConstraintLayout, bindings[18] as MaterialTextView,
    bindings[22] as MaterialTextView, bindings[11] as ConstraintLayout,
    bindings[9] as TextView, bindings[20] as MaterialTextView, bindings[21] as AppCompatImageView,
    bindings[32] as TextView, bindings[43] as RecyclerView, bindings[5] as TextView,
    bindings[24] as AppCompatImageView, bindings[29] as MaterialTextView,
    bindings[23] as MaterialTextView, bindings[30] as MaterialTextView,
    bindings[17] as AppCompatImageView, bindings[16] as MaterialTextView,
    bindings[36] as SimpleBindingBase, bindings[8] as TextView,
    bindings[3] as TextView, bindings[4] as TextView,
    bindings[7] as AppCompatTextView, bindings[6] as AppCompatTextView,
    bindings[13] as MaterialTextView, bindings[12] as MaterialTextView,
    bindings[27] as MaterialTextView, bindings[28] as MaterialTextView,
    bindings[33] as AppCompatTextView
), ClickListener.ClickHandler {

    /**
     * mapBindings fills a 44-slot array. That size matches INCLUDES and the highest index used,
     * which is 43 for the RecyclerView, so every cast above has a slot.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        BindingUtils.mapBindings(bindingComponent, view, 44, INCLUDES, VIEW_ID_MAP)
    )

    // Each bit marks a binding expression that has to be re-evaluated.
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Comes from bindings[10] and is not handed to the superclass, so this class keeps it. It is
     * visible while the games state flow reports loading.
     */
    @JvmField
    val shimmerPlayers: ShimmerLayout

    /**
     * Comes from bindings[31] and follows the same loading rule as shimmerPlayers.
     */
    @JvmField
    val shimmerStats: ShimmerLayout

    /**
     * Created in init with this class as the handler and source id 1. It is attached to ivBack
     * only on a full invalidation, when bit 0x1000 is set.
     */
    @JvmField
    val clickListener: ClickListener

    /**
     * Clears the layout tags that were used to locate each bound view, and links the included
     * bindings to this parent. The order matters: shimmerPlayers, shimmerStats and clickListener
     * must be assigned here before invalidateAll triggers the first rebind.
     */
    init {
        ivTournament.setTag(null)
        tvLevel.setTag(null)
        tvLevelLabel.setTag(null)
        ivBack.setTag(null)
        layoutGameInfo.setTag(null)
        // Included layouts (sortingDialog, statisticsHint, playersSkeleton) are registered as
        // contained bindings rather than having their tags cleared. Their own views are managed by
        // their own bindings.
        setContainedBinding(sortingDialog)
        setContainedBinding(statisticsHint)
        tvModeLabel.setTag(null)
        tvTotalRake.setTag(null)
        rootLayout.setTag(null)
        tvTournamentLevel.setTag(null)
        tvHandsPlayed.setTag(null)
        layoutStats.setTag(null)
        tvGameType.setTag(null)
        tvDuration.setTag(null)
        ivDuration.setTag(null)
        // These two vals can only be set in init because the superclass constructor does not take
        // them.
        shimmerPlayers = bindings[10] as ShimmerLayout
        shimmerPlayers.setTag(null)
        shimmerStats = bindings[31] as ShimmerLayout
        shimmerStats.setTag(null)
        tvCount.setTag(null)
        tvGameTitle.setTag(null)
        ivTournamentBadge.setTag(null)
        tvPlayers.setTag(null)
        tvTournamentPlayers.setTag(null)
        tvPlayersLabel.setTag(null)
        ivRake.setTag(null)
        tvRake.setTag(null)
        setContainedBinding(playersSkeleton)
        tvGameId.setTag(null)
        tvStartDate.setTag(null)
        tvStartTime.setTag(null)
        tvLeagueHead.setTag(null)
        tvLeagueHeadLabel.setTag(null)
        tvResultLabel.setTag(null)
        tvResult.setTag(null)
        tvHands.setTag(null)
        tvHandsLabel.setTag(null)
        tvNoGames.setTag(null)
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        // Replaces the initial dirtyFlags of -1 with 0x1000. Every view-writing mask in
        // executeBindings includes that bit, so the first pass writes all views.
        invalidateAll()
    }

    /**
     * Routes a change from the listener registered under fieldId to the method that sets that id's
     * dirty bit. A flag of 0 sets the bit and returns true, and that return is what makes the base
     * binding request a rebind. Any other flag, or an unknown fieldId, returns false and leaves
     * dirtyFlags unchanged.
     */
    override fun onFieldChange(fieldId: Int, obj: Any?, flag: Int): Boolean {
        return when (fieldId) {
            0 -> {
                val field = obj as StateFlow<*>
                onChangeVmHeader(flag)
            }
            1 -> {
                val simple = obj as SimpleBindingBase
                onChangeVmTitle(flag)
            }
            2 -> {
                val field = obj as MutableStateFlow<*>
                onChangeVmSortKey(flag)
            }
            3 -> {
                val field = obj as MutableStateFlow<*>
                onChangeVmCount(flag)
            }
            4 -> {
                val field = obj as StateFlow<*>
                onChangeVmFlag(flag)
            }
            5 -> {
                val loading = obj as RadioGroupBindingBase
                onChangeVmState(flag)
            }
            6 -> {
                val field = obj as StateFlow<*>
                onChangeVmSubtitle(flag)
            }
            7 -> {
                val field = obj as StateFlow<*>
                onChangeVmVisible(flag)
            }
            8 -> {
                val field = obj as StateFlow<*>
                onChangeVmFilter(flag)
            }
            9 -> {
                val status = obj as StatusRowView
                onChangeVmLoading(flag)
            }
            10 -> {
                val field = obj as StateFlow<*>
                // Field id 10 is the selectedGame flow, which is registered in executeBindings. It
                // sets bit 0x400, which falls under masks 0x1ddd and 0x1c00, so all game-parameter
                // texts are rewritten.
                val z = flag == 0
                if (z) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x400L
                    }
                }
                z
            }
            else -> false
        }
    }

    /**
     * Forwards the owner to the three included bindings. StateFlow registration in data binding
     * needs a LifecycleOwner to collect, so without this the included layouts would not update
     * from their flows.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        sortingDialog.setLifecycleOwner(lifecycleOwner)
        statisticsHint.setLifecycleOwner(lifecycleOwner)
        playersSkeleton.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Sets bit 0x800. Every mask except the 0x1000-only block contains that bit, so changing the
     * view model rebinds all values but does not reattach the click or shimmer listeners.
     */
    override fun setViewModel(viewModel: GameDataDialogViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x800L
        }
        // Property id 126 is passed as given to observers of this binding. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Field id 5 sets bit 0x20, and only when flag is 0. Like every onChangeVm method, it returns
     * whether it marked the bit.
     */
    fun onChangeVmState(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }
        }
        return z
    }

    /**
     * Field id 9 sets bit 0x200.
     */
    fun onChangeVmLoading(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200L
            }
        }
        return z
    }

    /**
     * Field id 1 sets bit 0x2.
     */
    fun onChangeVmTitle(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
        }
        return z
    }

    /**
     * Field id 6 is the isEmpty flow. Its bit 0x40 falls under mask 0x1940, which recomputes
     * isEmpty and the visibility of tvNoGames.
     */
    fun onChangeVmSubtitle(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
            }
        }
        return z
    }

    /**
     * Field id 3 is the showDialog flow. Its bit 0x8 selects mask 0x1808, which toggles the root
     * of sortingDialog.
     */
    fun onChangeVmCount(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }
        }
        return z
    }

    /**
     * Field id 0 is the hasGames flow. Its bit 0x1 falls under mask 0x1901, which drives the
     * visibility of tvCount.
     */
    fun onChangeVmHeader(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
        }
        return z
    }

    /**
     * Field id 8 is the gamesState flow. Its bit 0x100 falls under 0x1900 and refreshes the
     * content, shimmer and skeleton visibility together.
     */
    fun onChangeVmFilter(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100L
            }
        }
        return z
    }

    /**
     * Field id 2 is the isRefreshing flow. Its bit 0x4 selects mask 0x1804, which toggles the root
     * of statisticsHint.
     */
    fun onChangeVmSortKey(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
        }
        return z
    }

    /**
     * Field id 4 is the membersCount flow. Its bit 0x10 falls under league mask 0x1810, which
     * recomputes the count text shown in tvCount.
     */
    fun onChangeVmFlag(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
        }
        return z
    }

    /**
     * Field id 7 is the resultIcon flow. Its bit 0x80 selects mask 0x1880, which recolors
     * tvResult.
     */
    fun onChangeVmVisible(flag: Int): Boolean {
        val z = flag == 0
        if (z) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80L
            }
        }
        return z
    }

    /**
     * Calls navigateBack whatever sourceId is passed. With no view model set, the click does
     * nothing.
     */
    override fun onItemClick(sourceId: Int) {
        val viewModel: CommonViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.navigateBack()
        }
    }

    /**
     * A single pass that reads dirty inputs, derives values, and writes views. Each block is gated
     * by a mask of the bits that can affect it. Bit 0x1000 comes from invalidateAll and 0x800 from
     * setViewModel, and one of these is in every mask, so either bit re-evaluates everything.
     * Derived bits are added to the local flags along the way and gate later blocks. For example,
     * the league result picks between 0x8000 and 0x10000.
     */
    override fun executeBindings() {
        // The bits are read and reset in one locked step. Any change that arrives while views are
        // being written sets fresh bits, which are picked up by the next pass instead of being
        // lost.
        var flags: Long = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val viewModel = this.viewModel
        var gameParams: GameParams?
        var isEmpty: Boolean
        var notLoading: Boolean
        var startTime: String?
        var startDate: String?
        var isLeagueHead: Boolean
        var isLoading: Boolean
        var gamesStateValue: Boolean?
        var rakeText: String?
        var resultColor: Int
        var isLeague: Boolean
        var isNotTournament: Boolean
        var isTournament: Boolean
        var hasGames: Boolean
        var resultLabel: String?
        var duration: String?
        var isRefreshing: Boolean
        var modeLabel: String?
        var gameIdText: String?
        var gameTitle: String?
        var totalRake: String?
        var gamesState: StateFlow<Boolean?>?
        var isGamesLoading: Boolean
        var levelText: String?
        var handsPlayedText: String?
        var type: String?
        var playersText: String?
        var contentVisible: Boolean
        // 0x1ddd is the union of every input bit that is read here. If none is set, every local
        // falls back to false, null or 0 in the final else branch.
        if ((flags and 0x1dddL) != 0L) {
            // Each flow is registered under its field id before its value is read. Registration
            // replaces the listener when the view model, and so the flow, changes.
            val hasGamesFlags = flags and 0x1901L
            if (hasGamesFlags != 0L) {
                val hasGamesFlow = viewModel?.hasGames
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasGamesFlow)
                hasGames = BindingUtils.safeUnbox(hasGamesFlow?.value as Boolean?)
                if (hasGamesFlags != 0L) {
                    // Records the has-games outcome as bit 0x1000000 (true) or 0x800000 (false).
                    // The true bit is later used to re-read gamesState for the visibility of
                    // tvCount.
                    flags = flags or if (hasGames) 16777216L else 8388608L
                }
            } else {
                hasGames = false
            }
            // Mask 0x1804 covers the refreshing flow's bit 0x4 together with the view-model and
            // full-invalidation bits.
            if ((flags and 0x1804L) != 0L) {
                val refreshingFlow = viewModel?.isRefreshing
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, refreshingFlow)
                isRefreshing = BindingUtils.safeUnbox(refreshingFlow?.value as Boolean?)
            } else {
                isRefreshing = false
            }
            // Despite its local name, isLoading holds showDialog. That value then toggles the root
            // of sortingDialog.
            if ((flags and 0x1808L) != 0L) {
                val loadingFlow = viewModel?.showDialog
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingFlow)
                isLoading = BindingUtils.safeUnbox(loadingFlow?.value as Boolean?)
            } else {
                isLoading = false
            }
            // isLeagueHead is a plain property rather than a flow. It is therefore only re-read
            // when the view model changes or everything is invalidated.
            val headerFlags = flags and 0x1800L
            if (headerFlags != 0L && viewModel != null) {
                isLeagueHead = viewModel.isLeagueHead
            } else {
                isLeagueHead = false
            }
            // Runs when the selected game changes (0x400), as well as on a view-model change or
            // full invalidation. isTournament is read on every run of this block, but the mode and
            // result labels are recomputed only under 0x1800.
            if ((flags and 0x1c00L) != 0L) {
                if (viewModel != null) {
                    isTournament = viewModel.isTournament
                } else {
                    isTournament = false
                }
                val selectedGameFlow = viewModel?.selectedGame
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, selectedGameFlow)
                if (headerFlags != 0L) {
                    // Adds bits 0x400000|0x4000 for a tournament or 0x200000|0x2000 otherwise, but
                    // only on a view-model change or full invalidation.
                    flags = flags or if (isTournament) 4210688L else 2105344L
                }
                if ((flags and 0x1c00L) != 0L) {
                    // Chooses the source of the result text. Bit 0x40000 makes gameType the result
                    // for tournaments, and 0x20000 uses totalProfit for other games.
                    flags = if (isTournament) flags or 0x40000L else flags or 0x20000L
                }
                // Both labels come from fixed string resources that depend only on isTournament.
                // If only the selected game changed, both stay null and their views are not
                // rewritten, because the 0x1800 block is skipped.
                if ((flags and 0x1800L) != 0L) {
                    isNotTournament = !isTournament
                    resultLabel = if (isTournament) {
                        tvResultLabel.resources.getString(2132018370)
                    } else {
                        tvResultLabel.resources.getString(2132018125)
                    }
                    modeLabel = if (isTournament) {
                        tvModeLabel.resources.getString(2132018375)
                    } else {
                        tvModeLabel.resources.getString(2132018136)
                    }
                } else {
                    resultLabel = null
                    modeLabel = null
                    isNotTournament = false
                }
                // A null flow or a null value clears every game text. The gameFlags block then
                // writes null into each view.
                gameParams = if (selectedGameFlow != null) selectedGameFlow.value as GameParams? else null
                val id: String?
                if (gameParams != null) {
                    handsPlayedText = gameParams.totalHandsPlayed
                    startDate = gameParams.gameStartDate
                    totalRake = gameParams.totalRake
                    duration = gameParams.gameDurationMs
                    rakeText = gameParams.rakePercentage
                    gameTitle = gameParams.gameName
                    startTime = gameParams.gameStartTime
                    playersText = gameParams.totalPlayers
                    levelText = gameParams.blindsOrStartStack
                    id = gameParams.gameId
                    type = gameParams.gameType
                } else {
                    id = null
                    type = null
                    startDate = null
                    totalRake = null
                    duration = null
                    rakeText = null
                    gameTitle = null
                    startTime = null
                    playersText = null
                    levelText = null
                    handsPlayedText = null
                }
                // A null gameId still produces text: "ID: " + null yields "ID: null". A game id of
                // "42" yields "ID: 42".
                gameIdText = "ID: " + id
            } else {
                // Reached when neither the game nor the view model is dirty. These nulls are never
                // written, because the gameFlags block is gated by the same mask 0x1c00.
                gameIdText = null
                resultLabel = null
                type = null
                startDate = null
                modeLabel = null
                isNotTournament = false
                isTournament = false
                gameParams = null
                totalRake = null
                duration = null
                rakeText = null
                gameTitle = null
                startTime = null
                playersText = null
                levelText = null
                handsPlayedText = null
            }
            // Records bit 0x100000 for empty and 0x80000 for non-empty. The empty bit later
            // re-reads gamesState, so tvNoGames uses the current loading state.
            val emptyFlags = flags and 0x1940L
            if (emptyFlags != 0L) {
                val emptyFlow = viewModel?.isEmpty
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, emptyFlow)
                isEmpty = BindingUtils.safeUnbox(emptyFlow?.value as Boolean?)
                if (emptyFlags != 0L) {
                    flags = flags or if (isEmpty) 1048576L else 524288L
                }
            } else {
                isEmpty = false
            }
            // The resultIcon value is used as a color int for tvResult.
            if ((flags and 0x1880L) != 0L) {
                val resultColorFlow = viewModel?.resultIcon
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, resultColorFlow)
                resultColor = BindingUtils.safeUnbox(resultColorFlow?.value as Int?)
            } else {
                resultColor = 0
            }
            // contentVisible and notLoading are both the inverse of the games-loading flag.
            // Content and shimmer are therefore shown in opposite states.
            if ((flags and 0x1900L) != 0L) {
                gamesState = viewModel?.gamesState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, gamesState)
                gamesStateValue = if (gamesState != null) gamesState.value as Boolean? else null
                isGamesLoading = BindingUtils.safeUnbox(gamesStateValue)
                contentVisible = !isGamesLoading
                notLoading = contentVisible
            } else {
                gamesStateValue = null
                gamesState = null
                isGamesLoading = false
                contentVisible = false
                notLoading = false
            }
            // Bit 0x10000 means a league and 0x8000 means not a league. Either bit enables the
            // count block, and each picks one format string.
            val leagueFlags = flags and 0x1810L
            if (leagueFlags != 0L) {
                if (viewModel != null) {
                    isLeague = viewModel.isLeague
                } else {
                    isLeague = false
                }
                if (leagueFlags != 0L) {
                    flags = if (isLeague) flags or 0x10000L else flags or 0x8000L
                }
            } else {
                isLeague = false
            }
        } else {
            // Defaults used when no input bit is dirty. They are not written to views, because
            // every write block needs one of the bits that were checked as absent.
            isNotTournament = false
            isLeague = false
            levelText = null
            totalRake = null
            isTournament = false
            isLeagueHead = false
            resultLabel = null
            type = null
            handsPlayedText = null
            hasGames = false
            gameParams = null
            modeLabel = null
            gamesStateValue = null
            gamesState = null
            resultColor = 0
            isRefreshing = false
            isLoading = false
            startDate = null
            gameIdText = null
            rakeText = null
            gameTitle = null
            duration = null
            isEmpty = false
            isGamesLoading = false
            notLoading = false
            startTime = null
            playersText = null
            contentVisible = false
        }
        // The gameType text is taken as the tournament result only when bit 0x40000 was set, which
        // means the game is a tournament.
        val tournamentResult: String? = if ((flags and 0x40000L) != 0L && gameParams != null) {
            gameParams.gameType
        } else {
            null
        }
        var countFallback: Boolean
        var leagueCountText: String?
        var countText: String?
        if ((flags and 0x18000L) != 0L) {
            val listItemsFlow = viewModel?.membersCount
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, listItemsFlow)
            val count: Int? = if (listItemsFlow != null) listItemsFlow.value as Int? else null
            if ((flags and 0x8000L) != 0L) {
                val resources: Resources = tvCount.resources
                countFallback = false
                // The count, which may be null, is formatted into the non-league string and stored
                // as countText.
                countText = resources.getString(2132018094, count)
            } else {
                countFallback = false
                countText = null
            }
            leagueCountText = if ((flags and 0x10000L) != 0L) {
                tvCount.resources.getString(2132018012, count)
            } else {
                null
            }
        } else {
            countFallback = false
            leagueCountText = null
            countText = null
        }
        // Runs when hasGames or isEmpty is true. It re-reads gamesState so that notLoading is
        // current even when gamesState itself was not dirty. For example, with flags 0x1, hasGames
        // true and gamesState false, notLoading becomes true and tvCount is shown.
        if ((flags and 0x1100000L) != 0L) {
            if (viewModel != null) {
                gamesState = viewModel.gamesState
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, gamesState)
            isGamesLoading = BindingUtils.safeUnbox(
                if (gamesState != null) gamesState.value as Boolean? else gamesStateValue
            )
            notLoading = !isGamesLoading
        }
        // The non-tournament result is totalProfit, but only when bit 0x20000 is set and a game is
        // present.
        var profitText: String? = if ((flags and 0x20000L) != 0L && gameParams != null) {
            gameParams.totalProfit
        } else {
            null
        }
        val leagueTextFlags = flags and 0x1810L
        // tvCount shows the league-formatted count for a league, otherwise the plain count text.
        // The value is null when neither league bit was set.
        if (leagueTextFlags != 0L) {
            if (!isLeague) {
                leagueCountText = countText
            }
        } else {
            leagueCountText = null
        }
        val gameFlags = flags and 0x1c00L
        // Tournament games replace profitText with the gameType text. For example, a tournament
        // shows gameParams.gameType in tvResult, and a cash game shows gameParams.totalProfit.
        if (gameFlags != 0L) {
            if (isTournament) {
                profitText = tournamentResult
            }
        } else {
            profitText = null
        }
        val noGamesFlags = flags and 0x1940L
        // tvNoGames shows only when the list is empty and games are not loading. isEmpty true with
        // gamesState true keeps it hidden.
        val showNoGames = if (noGamesFlags != 0L) (if (isEmpty) notLoading else false) else false
        val countVisibilityFlags = flags and 0x1901L
        // tvCount shows only when hasGames is true and games are not loading. With hasGames false
        // it is hidden, because countFallback is false.
        val showCount = if (countVisibilityFlags != 0L) (if (hasGames) notLoading else countFallback) else false
        // Tournament and non-tournament views switch as pairs. isTournament shows the tournament
        // level, duration, badge and rake views, while isNotTournament shows the level, players
        // and hands views.
        if ((flags and 0x1800L) != 0L) {
            ivTournament.setVisibleIf(isTournament)
            tvLevel.setVisibleIf(isNotTournament)
            tvLevelLabel.setVisibleIf(isNotTournament)
            // The included bindings get the view model here, before executeBindingsOn at the end
            // of this pass applies it.
            sortingDialog.setModel(viewModel)
            statisticsHint.setViewModel(viewModel)
            TextViewBindingAdapter.setText(tvModeLabel, modeLabel)
            tvTournamentLevel.setVisibleIf(isTournament)
            tvDuration.setVisibleIf(isTournament)
            ivDuration.setVisibleIf(isTournament)
            ivTournamentBadge.setVisibleIf(isTournament)
            tvPlayers.setVisibleIf(isNotTournament)
            tvTournamentPlayers.setVisibleIf(isTournament)
            tvPlayersLabel.setVisibleIf(isNotTournament)
            ivRake.setVisibleIf(isTournament)
            tvRake.setVisibleIf(isTournament)
            tvLeagueHead.setVisibleIf(isLeagueHead)
            tvLeagueHeadLabel.setVisibleIf(isLeagueHead)
            TextViewBindingAdapter.setText(tvResultLabel, resultLabel)
            tvHands.setVisibleIf(isNotTournament)
            tvHandsLabel.setVisibleIf(isNotTournament)
        }
        // Writes every game-parameter text when the selected game, the view model, or everything
        // is dirty. The same levelText and playersText values fill both the tournament and
        // non-tournament views.
        if (gameFlags != 0L) {
            TextViewBindingAdapter.setText(tvLevel, levelText)
            TextViewBindingAdapter.setText(tvTotalRake, totalRake)
            TextViewBindingAdapter.setText(tvTournamentLevel, levelText)
            TextViewBindingAdapter.setText(tvHandsPlayed, handsPlayedText)
            // The background and padding of tvGameType are set from the game type before its text.
            // A null type matches none of the four GameTypeForStats strings and so takes the
            // single-dimension branch.
            tvGameType.setLargeBackgroundByGameType(type)
            val gameTypeView: TextView = tvGameType
            val context: Context = gameTypeView.context
            // Known game types use their own horizontal padding.
            if (type != GameTypeForStats.NLHE.typeString && type != GameTypeForStats.PLO_4.typeString &&
                type != GameTypeForStats.PLO_5.typeString && type != GameTypeForStats.PLO_6.typeString
            ) {
                gameTypeView.setPadding(
                    context.resources.getDimensionPixelSize(2131100406), gameTypeView.paddingTop,
                    context.resources.getDimensionPixelSize(2131100406), gameTypeView.paddingBottom
                )
            } else {
                gameTypeView.setPadding(
                    context.resources.getDimensionPixelSize(2131100380), gameTypeView.paddingTop,
                    context.resources.getDimensionPixelSize(2131100391), gameTypeView.paddingBottom
                )
            }
            TextViewBindingAdapter.setText(tvGameType, type)
            TextViewBindingAdapter.setText(tvDuration, duration)
            TextViewBindingAdapter.setText(tvGameTitle, gameTitle)
            TextViewBindingAdapter.setText(tvPlayers, playersText)
            TextViewBindingAdapter.setText(tvTournamentPlayers, playersText)
            TextViewBindingAdapter.setText(tvRake, rakeText)
            TextViewBindingAdapter.setText(tvGameId, gameIdText)
            TextViewBindingAdapter.setText(tvStartDate, startDate)
            TextViewBindingAdapter.setText(tvStartTime, startTime)
            TextViewBindingAdapter.setText(tvResult, profitText)
            TextViewBindingAdapter.setText(tvHands, handsPlayedText)
        }
        // Bit 0x1000 is set only by invalidateAll. The back click listener and the shimmer
        // listeners are therefore attached on a full invalidation and not on each data change.
        if ((flags and 0x1000L) != 0L) {
            ivBack.setOnClickListener(clickListener)
            shimmerPlayers.attachShimmerStateListener()
            shimmerStats.attachShimmerStateListener()
        }
        // Any change to gamesState, or to the view model, refreshes the info, stats, shimmer and
        // skeleton visibility together. This keeps them in the opposite states derived from one
        // value.
        if ((flags and 0x1900L) != 0L) {
            layoutGameInfo.setVisibleOrHidden(contentVisible)
            layoutStats.setVisibleOrHidden(contentVisible)
            shimmerPlayers.setVisibleOrHidden(isGamesLoading)
            shimmerStats.setVisibleOrHidden(isGamesLoading)
            playersSkeleton.root.setVisibleOrInvisible(isGamesLoading)
        }
        // Mask 0x1808 depends on the showDialog flow, the view model, and full invalidation.
        if ((flags and 0x1808L) != 0L) {
            sortingDialog.root.setVisibleIf(isLoading)
        }
        // Mask 0x1804 depends on the isRefreshing flow, the view model, and full invalidation.
        if ((flags and 0x1804L) != 0L) {
            statisticsHint.root.setVisibleIf(isRefreshing)
        }
        // Visibility uses showCount, which was computed after gamesState was re-read.
        if (countVisibilityFlags != 0L) {
            tvCount.setVisibleOrHidden(showCount)
        }
        // Text uses whichever count string was chosen by the league check.
        if (leagueTextFlags != 0L) {
            TextViewBindingAdapter.setText(tvCount, leagueCountText)
        }
        // Updates only when resultIcon, the view model, or everything is dirty.
        if ((flags and 0x1880L) != 0L) {
            tvResult.setTextColor(resultColor)
        }
        // Uses the showNoGames value computed from isEmpty and notLoading.
        if (noGamesFlags != 0L) {
            tvNoGames.setVisibleIf(showNoGames)
        }
        // The included bindings run last so that they see the view model that was set during this
        // pass.
        executeBindingsOn(sortingDialog)
        executeBindingsOn(statisticsHint)
        executeBindingsOn(playersSkeleton)
    }

    /**
     * Reports pending work if this binding's bits are set or if any included binding still has
     * pending bindings. The check goes in that order and stops at the first match.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (sortingDialog.hasPendingBindings()) {
            return true
        }
        if (statisticsHint.hasPendingBindings()) {
            return true
        }
        if (playersSkeleton.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in. That single bit is enough to pass every mask in
     * executeBindings. The included bindings are also invalidated, so the next pass rebuilds the
     * whole tree.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4096L
        }
        sortingDialog.invalidateAll()
        statisticsHint.invalidateAll()
        playersSkeleton.invalidateAll()
        requestRebind()
    }

    /**
     * Static layout maps that mapBindings uses to fill the 44-slot bindings array.
     */
    companion object {
        @JvmField
        val INCLUDES: BindingUtils.IncludedLayouts = BindingUtils.IncludedLayouts(44)

        @JvmField
        val VIEW_ID_MAP: SparseIntArray

        init {
            val layoutNames = arrayOf(
                "dlg_game_data_sorting", "dlg_statistics_hint", "game_data_players_skeleton"
            )
            // Three layouts included in the root at slot 0 become binding slots 34, 35 and 36.
            // These slots are cast as sortingDialog, statisticsHint and playersSkeleton in the
            // constructor.
            INCLUDES.setIncludes(
                0,
                layoutNames,
                intArrayOf(34, 35, 36),
                intArrayOf(2131558519, 2131558541, 2131558594)
            )
            // Views without binding tags are found by resource id and placed in slots 37 to 43.
            // Slot 43, rv_game_data, is cast to RecyclerView in the constructor.
            VIEW_ID_MAP = SparseIntArray()
            VIEW_ID_MAP.put(R.id.btn_game_data_sort_header, 37)
            VIEW_ID_MAP.put(R.id.iv_sort_select, 38)
            VIEW_ID_MAP.put(R.id.iv_stat_note, 39)
            VIEW_ID_MAP.put(R.id.iv_stat_select, 40)
            VIEW_ID_MAP.put(R.id.ip_statistics_no_games, 41)
            VIEW_ID_MAP.put(R.id.ip_statistics_no_players, 42)
            VIEW_ID_MAP.put(R.id.rv_game_data, 43)
        }
    }
}
