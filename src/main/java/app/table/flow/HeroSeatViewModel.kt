/*
 * Turns the table state into the hero seat's display flows: the hero's occupied seat, the
 * signed-in user's profile and the current hand feed flows for name, avatar, turn timer, win
 * amount, dimming, blinds and status labels. Most flows are shared or held only while subscribed,
 * while the profile and turnTimeLeft start eagerly for the view model's whole life. Property
 * initializers and init blocks run in source order, so each flow must be declared after the flows
 * it reads. An init block launches HeroSeatCollector, which reads and writes the four mutable
 * progress fields.
 */
package app.table.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.model.Winner
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.ui.util.ViewVisibility
import io.brivalia.client.ui.util.extractSeatState
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import app.lobby2.turnProgress
import app.extensions.TimeFormatter
import app.poker.model.PlayerRequestedExit
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for mapLatest in turnTimeLeft.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HeroSeatViewModel(
    tableState: Flow<TableState>,
    val enabled: Boolean,
    private val resources: ResourceLookup,
    timeProvider: TimeProvider,
    val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    val personalDataRepo: PersonalDataRepo,
) : ViewModel() {
    /**
     * These progress fields are owned by HeroSeatCollector: userId holds the id of the first hand
     * seen while seated, displayName holds that hand's game type, hasPlayed records whether the
     * hero's seat got a winner in it, and finished records whether the event was already launched.
     */
    var userId: String? = null
    var displayName: String? = null
    var hasPlayed: Boolean = false
    var finished: Boolean = false

    val tableName = tableState.map { it.game.displayName }.shareInWhileSubscribed(viewModelScope)

    /**
     * This is the occupied seat whose seatIndex equals heroSeatIndex, or null when none matches;
     * the seated checks below build on it.
     */
    val heroSeatFlow: SharedFlow<OccupiedSeat?> = tableState.map { state -> state.seats.filterIsInstance<OccupiedSeat>()
        .firstOrNull { seat -> seat.seatIndex == state.heroSeatIndex } }.shareInWhileSubscribed(viewModelScope)

    val heroStatus = HeroSeatFlow(heroSeatFlow).shareInWhileSubscribed(viewModelScope)

    val isSeated = heroSeatFlow.map { it != null }
        .stateInWhileSubscribed(viewModelScope, false)

    val hasHoleCards = heroSeatFlow.map { it?.pocketCards?.cards?.isNotEmpty() == true }
        .stateInWhileSubscribed(viewModelScope, false)

    /**
     * The status is hidden (null) unless the hero is seated and the view model is enabled.
     */
    val visibleStatus = combine(isSeated, heroStatus) { seated, status ->
        if (seated && enabled) status else null
    }.shareInWhileSubscribed(viewModelScope)

    val userDisplayName: StateFlow<String?>
    val heroName: StateFlow<String>
    val turnTimeLeft: StateFlow<Long?>
    val isTurnTimerVisible: StateFlow<Boolean>
    val seatAvatar: StateFlow<String?>
    val avatar: StateFlow<String>

    /**
     * The profile is started eagerly so it stays collected for the view model's whole life. EMPTY
     * is held until all three repository flows have emitted once, since combine waits for each of
     * them.
     */
    init {
        // Profile of the signed-in user, available to the flows below
        val currentUserProfile = combine(
            personalDataRepo.observeUserId(),
            personalDataRepo.userInfoFlow.map { it?.displayName }.distinctUntilChanged(),
            personalDataRepo.observeUserAvatar(),
            CurrentUserProfileLambda(4, null) as suspend (String?, String?, String?) -> CurrentUserProfile,
        )
            .stateIn(viewModelScope, SharingStarted.Eagerly, CurrentUserProfile.EMPTY)

        // The name is given only while seated; a blank profile name becomes null.
        userDisplayName = combine(heroSeatFlow, currentUserProfile) { seat, profile ->
            if (seat != null) nullIfBlank(profile.displayName) else null
        }.shareInWhileSubscribed(viewModelScope)
        heroName = heroSeatFlow.map { it?.displayName.orEmpty() }
            .stateInWhileSubscribed(viewModelScope, "")
        // Remaining milliseconds, computed once per table state rather than ticking. For example,
        // endAtMs 15000 at now 12000 gives 3000; a deadline already passed gives a negative value,
        // and no seat state gives null.
        turnTimeLeft = tableState.map { it.extractSeatState()?.endAtMs }
            .mapLatest { deadline -> deadline?.let { it - timeProvider.now() } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        isTurnTimerVisible = turnTimeLeft.map { it != null }
            .stateInWhileSubscribed(viewModelScope, false)
        seatAvatar = heroSeatFlow.map { it?.avatar }.shareInWhileSubscribed(viewModelScope)
        // Uses the seat avatar unless it is null or blank, then falls back to the profile's
        // avatar, then to an empty string.
        avatar = combine(heroSeatFlow, currentUserProfile) { seat, profile ->
            nullIfBlank(seat?.avatar) ?: profile.avatar.orEmpty()
        }
            .stateInWhileSubscribed(viewModelScope, "")
    }

    /**
     * This flow is not shared, so winAmount, winningCombination and HeroSeatCollector each map
     * heroSeatFlow separately. It must stay above winAmount and the launching init block, because
     * both read it.
     */
    val winnerFlow: Flow<Winner?> = heroSeatFlow.map { it?.winner }

    val winAmount = winnerFlow.map { it?.amount }.shareInWhileSubscribed(viewModelScope)

    val winningCombination = winnerFlow.map { it?.combination }.shareInWhileSubscribed(viewModelScope)

    val isDimmed: StateFlow<Boolean?>
    val showWinAmount: StateFlow<Boolean?>

    init {
        val hasFolded = heroSeatFlow.map { it?.seatStatus == SeatStatus.Fold }
            .stateInWhileSubscribed(viewModelScope, false)
        val isWinner = heroSeatFlow.map { it?.seatStatus == SeatStatus.Winner }
            .stateInWhileSubscribed(viewModelScope, false)
        isDimmed = combine(hasFolded, isWinner) { folded, winner ->
            enabled && folded && !winner
        }.shareInWhileSubscribed(viewModelScope)
        showWinAmount = combine(hasFolded, isWinner, winAmount) { folded, winner, amount ->
            !folded && winner && amount != null
        }.shareInWhileSubscribed(viewModelScope)
    }

    /**
     * Starts true; once seated, card backs show until the hero's pocket cards are non-empty.
     */
    val showCardBacks = combine(hasHoleCards, isSeated) { hasCards, seated ->
        seated && !hasCards
    }
        .stateInWhileSubscribed(viewModelScope, true)

    /**
     * Blank and missing hand ids both become null.
     */
    val currentHandId = tableState.map { nullIfBlank(it.hand?.id) }.shareInWhileSubscribed(viewModelScope)

    val hasBombPot = tableState.map { it.game.bombPotOption != null }
        .stateInWhileSubscribed(viewModelScope, false)

    init {
        // Watches hand changes for the hero's seat for the lifetime of the view model
        viewModelScope.launch {
            // Reads winnerFlow and heroSeatFlow when collection starts, so this block must follow
            // their initializers.
            HeroSeatCollector(tableState, this@HeroSeatViewModel).collectHeroSeat()
        }
    }

    // What the hero seat's binding (TableSeatBinding) reads, under its names (the avatar's turn mark is
    // the turn timer's flag, its action mark the folded state, its status mark "a status is shown").
    val turnFlow get() = isTurnTimerVisible

    val actionFlow get() = isDimmed

    /**
     * True whenever visibleStatus is non-null, that is, when the hero is seated, the view model is
     * enabled and there is a status.
     */
    val seatStatusMirror = visibleStatus.map { it != null }.stateInWhileSubscribed(viewModelScope, false)

    /** The hero's seat holds the dealer button in the running hand: the hero panel's dealer shows (as `SeatViewModel.isDealer`). */
    val isDealer = tableState.map { it.heroSeatIndex != null && it.hand?.dealerButtonSeatIndex == it.heroSeatIndex }
        .stateInWhileSubscribed(viewModelScope, false)

    /** The stack row shows while the hero holds a seat. */
    val avatarFlow = isSeated.map { if (it) ViewVisibility.VISIBLE else ViewVisibility.GONE }
        .stateInWhileSubscribed(viewModelScope, ViewVisibility.GONE)

    /** Elapsed and whole time of the hero's turn, as the seats' rings take it (`SeatViewModel.seatSnapshot`). */
    val turnProgressTimer: StateFlow<Pair<Long, Long>?> = tableState.map { it.extractSeatState() }.turnProgress(timeProvider)
        .stateInWhileSubscribed(viewModelScope, null)

    // What the hero's namestack (`PlayerSeatBinding`) reads, as a seat's namestack (`PlayerSeatBinding5`) reads
    // `SeatViewModel`'s: the turn's seconds (`seatRaise`), the stack (`seatCanSitOut`), the won amount (`seatWinnerText`)
    // in the leaving colour (`seatLeaving`), the status and blind labels.
    @JvmField val amountFlow: StateFlow<String?> = turnProgressTimer.map { it?.let { (elapsed, duration) -> ((duration - elapsed) / 1000L).toString() } }
        .distinctUntilChanged().stateInWhileSubscribed(viewModelScope, null)

    /**
     * Starts at "0" until the stack flow emits.
     */
    @JvmField val profileFlow: StateFlow<String> = HeroSeatStackFlow(heroSeatFlow).stateInWhileSubscribed(viewModelScope, "0")

    @JvmField val chatFlow: StateFlow<String?> = winAmount.map { TimeFormatter.format(false, it) }.stateInWhileSubscribed(viewModelScope, null)

    /**
     * True when any event of the current hand is an exit request from the hero's seat index; no
     * hand means no events, which gives false.
     */
    @JvmField val animationFlow: StateFlow<Boolean> = tableState.map { state ->
        state.hand?.events.orEmpty().any { it is PlayerRequestedExit && it.seatIndex == state.heroSeatIndex }
    }.stateInWhileSubscribed(viewModelScope, false)

    /**
     * Combines whether the hero's pocket cards are folded with the visible status. The mapper's
     * result is an Int or null, and null is held until both inputs emit.
     */
    @Suppress("UNCHECKED_CAST")
    val actionText: StateFlow<Int?> = combine(heroSeatFlow.map { it?.pocketCards?.areCardsFolded == true }, visibleStatus,
        ActionTextMapper(this, null) as suspend (Boolean, SeatStatus?) -> Int?)
        .stateInWhileSubscribed(viewModelScope, null)

    /** The hand labels' strings (`BlindsStateLambda` reads them under this name). */
    @JvmField val tableActions: ResourceLookup = resources

    /**
     * Both flags read false while not seated, and each combine below subscribes to them
     * separately.
     */
    private val postedStraddle = heroSeatFlow.map { it?.isPostedStraddle == true }
    private val postedExtra = heroSeatFlow.map { it?.isPostedExtra == true }

    // The straddle, then the extra blind (BlindsStateLambda); shown while no turn caption is (BlindsVisibleLambda).
    @Suppress("UNCHECKED_CAST")
    val blindsState: StateFlow<String> = combine(postedStraddle, postedExtra, BlindsStateLambda(this, null) as suspend (Boolean, Boolean) -> String)
        .stateInWhileSubscribed(viewModelScope, "")

    /**
     * Reads amountFlow, so this declaration must stay below it.
     */
    @Suppress("UNCHECKED_CAST")
    val isBlindsVisible: StateFlow<Boolean> = combine(postedStraddle, postedExtra, amountFlow, BlindsVisibleLambda(4, null) as suspend (Boolean, Boolean, String?) -> Boolean)
        .stateInWhileSubscribed(viewModelScope, false)

    /** Returns null for null or blank strings. */
    internal fun nullIfBlank(value: String?): String? =
        if (value == null || value.isBlank()) null else value

    /**
     * userId is carried here, but only displayName and avatar are read in this class.
     */
    data class CurrentUserProfile(
        val userId: String?,
        val displayName: String?,
        val avatar: String?
    ) {
        companion object {
            val EMPTY = CurrentUserProfile(null, null, null)
        }
    }
}
