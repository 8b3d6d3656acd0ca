/*
 * Derives the view state of one table seat from the shared TableState stream. SeatStateRepository
 * narrows each state to the seat at seatIndex, and init chains that stream through map, combine
 * and flatMapLatest into StateFlows shared in viewModelScope. These cover the occupant, stack,
 * status, pocket cards, turn timer, chat, relations and posted blinds. Fields are assigned in
 * dependency order, so a flow must be built after every flow it reads. pendingAction,
 * pendingTimer, isSeatSelected, isSitting and bubbleText are writable inputs. The top-level
 * helpers give a ticking turn-timer stream and the status and posted-blind labels.
 */
package app.lobby2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.graphics.Color
import androidx.lifecycle.asLiveData
import app.chats.ChatMessageSocketId
import app.chats.TableMessage2
import app.extensions.TimeFormatter
import app.table.flow.HeroSeatStackFlow
import com.gazeborpc.gazebo.tables.poker.Card
import app.userrelations.ColorTag
import app.userrelations.FollowedByHero
import extensions.senderId
import extensions.text
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.model.switches.SettingsRepository
import app.poker.model.OccupiedSeat
import app.poker.model.PlayerRequestedExit
import app.poker.model.Seat
import app.poker.model.TableMessageAwaiting
import app.poker.model.TableState
import app.poker.ui.CardStackParams
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.ui.toEvent
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.ui.util.CardOwner
import io.brivalia.client.ui.util.getHandCardCount
import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.yield

/**
 * seatIndex is matched against TableState.seats, heroSeatIndex, the dealer button and exit events,
 * so it must follow the table state's seat numbering.
 */
class SeatViewModel(
    val seatIndex: Int,
    val resourceProvider: ResourceLookup,
    val userInfoRepo: UserInfoRepo,
    tableKey: String?,
    settingsRepo: SettingsRepository,
    userRelationsRepo: UserRelationsRepo,
    tableState: SharedFlow<TableState>,
    address: AbstractGameAddress?,
    chatRepo: ChatRepo,
    timeProvider: TimeProvider,
    areaTypeFlow: StateFlow<*>
) : ViewModel() {

    var isBound = false
    var animationJob: Job? = null

    /**
     * Set once in init: true when an address is given and its primaryId is neither null nor empty;
     * while true, canTakeSeat stays false.
     */
    val hasAddress: Boolean

    val areaType: StateFlow<Any?>

    /**
     * An integer resource read once in init; it colours a playing seat with chips and stands in as
     * the relation colour when the occupant has no colour tag.
     */
    val defaultColor: Int

    /**
     * Null for an empty, awaiting or out-of-range seat, since any Seat that is not an OccupiedSeat
     * maps to null.
     */
    val seatState: StateFlow<OccupiedSeat?>

    /**
     * Each value of this flow, including its first, clears pendingAction through the onEach at the
     * end of init.
     */
    val seatOccupancy: StateFlow<String?>

    val seatStatus: StateFlow<SeatStatus?>
    val seatAction: StateFlow<SeatStatus?>

    val tableActive: StateFlow<Boolean>

    val chatMessages: StateFlow<Any?>

    val pendingAction: MutableStateFlow<Any?>
    val pendingActionFlow: StateFlow<Any?>
    /**
     * Any non-null value keeps canSit false.
     */
    val pendingTimer: MutableStateFlow<Any?>

    val seatBalance: StateFlow<Long?>
    val seatPlaying: StateFlow<Boolean>
    val seatVisible: StateFlow<Boolean>

    val seatHighlight: StateFlow<Int?>

    val seatTimer: StateFlow<Any?>

    val seatNickname: StateFlow<String>

    val isSeatSelected: MutableStateFlow<Boolean>

    val canSit: StateFlow<Boolean>

    val seatFolded: StateFlow<Boolean?>

    val seatLabel: StateFlow<String>

    /**
     * True only when address is a TableAddress with a non-null tableId; it forces canCheck to
     * false and canCall to true whatever the seat state.
     */
    val isReserved: Boolean

    /**
     * canCall is the exact negation of canCheck over the same inputs; their initial values, false
     * and true, keep that relation until the first combination.
     */
    val canCheck: StateFlow<Boolean>

    val canCall: StateFlow<Boolean>

    val seatRelation: StateFlow<Int>

    val seatFlags: Flow<Int>
    val canRaise: StateFlow<Boolean?>

    val seatBadge: StateFlow<SeatStatus?>

    /**
     * While a turn timer runs, the elapsed and whole turn time from turnProgress; null otherwise.
     */
    val seatSnapshot: StateFlow<Any?>

    val seatTurn: StateFlow<Boolean>

    val seatSettings: Flow<List<Any>?>

    val seatDisplayMode: StateFlow<Int>

    val seatPreview: StateFlow<Boolean?>

    val seatOwner: StateFlow<CardStackParams>

    val seatHidden: StateFlow<ViewVisibility>

    val seatSlots: StateFlow<Int>

    /**
     * Six flows, one per card slot: slot i is true when i is below seatDisplayMode and the hand
     * has a card at i. A count of 4 with two pocket cards gives true only in slots 0 and 1.
     */
    val seatFlows: List<StateFlow<Boolean?>>

    val seatSummary: StateFlow<Boolean?>

    val seatBets: Flow<Pair<Int, List<Any>?>>

    val seatActions: Flow<CardOwner>

    /**
     * Slot i emits the card stack owner while bit i of seatFlags is set, else null; flags 5
     * (binary 101) give the owner in slots 0 and 2.
     */
    val seatPreviewFlows: List<StateFlow<CardOwner?>>

    val seatCardsShown: StateFlow<Boolean?>

    val isSitting: MutableStateFlow<Boolean>
    /**
     * The same MutableStateFlow as isSitting, so a write through either name changes both.
     */
    val isSittingOut: MutableStateFlow<Boolean>

    /**
     * True only when the hand has cards, at least one is marked to show, the current hand has bets
     * in its pots, isSittingOut is false and seatPlaying holds.
     */
    val canSitOut: StateFlow<Boolean?>

    val seatCanLeave: StateFlow<Boolean?>

    val seatCanTopUp: StateFlow<Boolean?>

    val soundEnabled: LiveData<Boolean>

    val seatShowCards: StateFlow<Boolean>

    val seatMuted: StateFlow<Boolean>

    val seatCanReact: StateFlow<Boolean>

    val seatWinner: StateFlow<Boolean?>

    val isDealer: StateFlow<Boolean>

    // the seat's card stack and namestack bindings (BoardCardsBinding4, AvatarBinding3, PlayerSeatBinding5)
    val cards: StateFlow<List<Card?>?>
    val cardVisibilities: List<StateFlow<ViewVisibility>>
    val cardHighlights: StateFlow<List<Boolean>?>
    val cardAnimationDelays: StateFlow<List<Long>?>
    @JvmField val seatBetText: StateFlow<String?>
    @JvmField val seatRaise: StateFlow<String?>
    @JvmField val seatWinnerText: StateFlow<String?>
    @JvmField val seatCanSitOut: StateFlow<String>
    @JvmField val seatLeaving: StateFlow<Boolean>
    val actionText: StateFlow<Int?>
    val blindsState: StateFlow<String>
    val isBlindsVisible: StateFlow<Boolean>

    init {
        hasAddress = !address?.primaryId.isNullOrEmpty()

        areaType = viewModelScope.shareInWhileSubscribed(areaTypeFlow.map { it })

        // Must precede seatRelation, whose initial value is read from it while init runs.
        defaultColor = resourceProvider.getInteger(2131035085)

        // Receives this to read seatIndex on each table state; seatIndex is a constructor
        // property, so it is already set.
        val seatStateRepository = SeatStateRepository(tableState, this)

        seatState = seatStateRepository.map { it as? OccupiedSeat }
            .stateInWhileSubscribed(viewModelScope, null)

        seatOccupancy = seatState.map { it?.playerId }.distinctUntilChanged().stateInWhileSubscribed(viewModelScope, null)

        // True while the table state's queue holds a position for the hero.
        val tablePaused = tableState.map { it.queue?.yourPosition != null }.stateInWhileSubscribed(viewModelScope, false)
        // This reads the raw repository value. An index past the players list and a free seat
        // both count as free here.
        val seatFree = seatStateRepository.map { it == null || it is TableMessageAwaiting }.stateInWhileSubscribed(viewModelScope, true)
        // True while the hero has no seat at this table and no address was given.
        val canTakeSeat = tableState.map { it.heroSeatIndex == null && !hasAddress }.stateInWhileSubscribed(viewModelScope, false)

        seatStatus = viewModelScope.shareInWhileSubscribed(seatState.map { it?.seatStatus })
        seatAction = viewModelScope.shareInWhileSubscribed(seatState.map { it?.seatStatus })

        // The table's active seat is the hero's own (DealCardsAnimation reads it as such), not the seat to act.
        tableActive = tableState.map { it.heroSeatIndex?.toInt() == seatIndex }.stateInWhileSubscribed(viewModelScope, false)

        // Pairs the occupant's playerId with whether this is the hero's seat. For an empty seat,
        // flatMapLatest drops the old chat stream and emits null. A message passes only if
        // tableKey is non-null and its sentAt is at least timeProvider.now() minus 5000: with now
        // at 100000, sentAt 96000 passes and 94000 becomes null. The upstream runs on
        // Dispatchers.Default.
        chatMessages = seatOccupancy.combine(tableActive) { occupancy, active ->
            occupancy?.let {
                active to it
            }
        }.flatMapLatest { info ->
            if (info == null) flowOf(null)
            else chatRepo.getChatMessages(info.second, address, info.first)
        }.map { message ->
            message?.takeIf { tableKey != null && it.sentAt >= timeProvider.now() - 5000 }
        }.flowOn(Dispatchers.Default)
            .toEvent()
            .stateInWhileSubscribed(viewModelScope, null)

        pendingAction = MutableStateFlow(null)
        pendingActionFlow = pendingAction.asStateFlow()
        pendingTimer = MutableStateFlow(null)

        seatBalance = viewModelScope.shareInWhileSubscribed(seatState.map { it?.inGameStack })
        // The seat must be occupied and neither sat out nor folded; a null status counts as
        // playing.
        seatPlaying = seatState.map { it != null && it.seatStatus != SeatStatus.Sitout && it.seatStatus != SeatStatus.Fold }.stateInWhileSubscribed(viewModelScope, false)
        // A null stack counts as 0, so an empty seat is not visible.
        seatVisible = seatBalance.map { (it ?: 0L) > 0L }.stateInWhileSubscribed(viewModelScope, false)

        // Example: a playing seat with stack 1500 gets defaultColor; the same seat with stack 0 or
        // null gets null.
        seatHighlight = viewModelScope.shareInWhileSubscribed(seatPlaying.combine(seatBalance) { play, money ->
            if (play && (money ?: 0L) > 0L) defaultColor else null
        })

        seatTimer = viewModelScope.shareInWhileSubscribed(seatState.map { it?.timer })

        seatNickname = seatState.map { it?.nickname.orEmpty() }.stateInWhileSubscribed(viewModelScope, "")

        isSeatSelected = MutableStateFlow(false)

        // True only when this is the hero's seat, it has no occupant id, no pending timer is set
        // and the seat is selected.
        canSit = combine(tableActive, seatOccupancy, pendingTimer, isSeatSelected) { active, name, timer, selected ->
            active && name == null && timer == null && selected
        }.stateInWhileSubscribed(viewModelScope, false)

        seatFolded = viewModelScope.shareInWhileSubscribed(seatState.map { it?.seatStatus == SeatStatus.Fold })

        seatLabel = seatState.map { it?.displayName.orEmpty() }.stateInWhileSubscribed(viewModelScope, "")

        isReserved = (address as? TableAddress)?.tableId != null

        // Example: a free seat with no hero queue position, the hero unseated, no address and no
        // reservation gives true; any one of these failing gives false.
        canCheck = combine(seatFree, tablePaused, canTakeSeat) { free, paused, available ->
            free && !paused && available && !isReserved
        }.stateInWhileSubscribed(viewModelScope, false)

        canCall = combine(seatFree, tablePaused, canTakeSeat) { free, paused, available ->
            !(free && !paused && available) || isReserved
        }.stateInWhileSubscribed(viewModelScope, true)

        // distinctUntilChanged restarts the relations lookup only when the occupant changes; an
        // empty seat gives null without any lookup.
        val seatRelations = viewModelScope.shareInWhileSubscribed(
            seatState.map { it?.playerId }.distinctUntilChanged()
                .flatMapLatest { id -> if (id == null) flowOf(null) else userRelationsRepo.observeUserRelations(listOf(id)).map { it.filterIsInstance<ColorTag>().firstOrNull() } }
        )
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        seatRelation = seatRelations.map { relation ->
            relation?.let { Color.parseColor(it.color) } ?: defaultColor
        }.stateInWhileSubscribed(viewModelScope, defaultColor)

        // Bit i is set when pocket card i is marked to show. Example: cards 0 and 2 marked give 1
        // + 4 = 5. A null isMarkedToShow counts as unmarked, and no hand gives 0. As a cold flow
        // it is recomputed for each collector.
        seatFlags = seatState.map { seat -> seat?.pocketCards?.cards.orEmpty().withIndex().sumOf { (i, card) -> if (card.isMarkedToShow == true) 1 shl i else 0 } }
        canRaise = viewModelScope.shareInWhileSubscribed(seatFlags.map { it != 0 })

        // flatMapLatest swaps streams when the hero's seat changes: the hero's seat follows
        // seatStatus, and any other seat emits null.
        seatBadge = viewModelScope.shareInWhileSubscribed(tableActive.flatMapLatest { active ->
            if (active) seatStatus else flowOf(null)
        })

        // turnProgress restarts on each new timer value and emits null once the timer is null.
        seatSnapshot = seatState.map { it?.timer }.turnProgress(timeProvider).stateInWhileSubscribed(viewModelScope, null)

        seatTurn = seatSnapshot.map { it != null }.stateInWhileSubscribed(viewModelScope, false)

        // Shared once, so seatSettings, cards and cardAnimationDelays all read one upstream.
        val seatHand = seatState.map { it?.pocketCards }.stateInWhileSubscribed(viewModelScope, null)

        seatSettings = seatHand.map { hand -> hand?.cards }

        seatDisplayMode = tableState.map { it.getHandCardCount() ?: defaultSeatConfig.cardQuantity }
            .stateInWhileSubscribed(viewModelScope, defaultSeatConfig.cardQuantity)

        seatPreview = viewModelScope.shareInWhileSubscribed(seatSettings.map { it != null })

        // Example: with a hand card count of 4 this is defaultSeatConfig with cardQuantity 4; its
        // other fields stay as they are.
        seatOwner = tableState.map { state ->
            defaultSeatConfig.copy(cardQuantity = state.getHandCardCount() ?: defaultSeatConfig.cardQuantity)
        }.stateInWhileSubscribed(viewModelScope, defaultSeatConfig)

        seatHidden = seatState.map { if (it == null) ViewVisibility.INVISIBLE else ViewVisibility.VISIBLE }
            .stateInWhileSubscribed(viewModelScope, ViewVisibility.INVISIBLE)

        seatSlots = seatDisplayMode

        // one flow per card slot of the seat
        seatFlows = (0 until 6).map { index ->
            viewModelScope.shareInWhileSubscribed(
                combine(seatDisplayMode, seatSettings.map { it?.getOrNull(index) }) { mode, card ->
                    index < mode && card != null
                }
            )
        }

        seatSummary = viewModelScope.shareInWhileSubscribed(seatPreview.map { it == true })

        seatBets = seatFlags.combine(seatSettings, ::Pair)

        // yield gives other coroutines a turn before each owner value is passed on.
        seatActions = seatOwner.map { it.owner }.onEach { yield() }

        seatPreviewFlows = (0 until 6).map { index ->
            viewModelScope.shareInWhileSubscribed(
                combine(seatBets.map { (flags, _) -> flags and (1 shl index) != 0 }, seatActions) { bets, owner ->
                    owner.takeIf { bets }
                }
            )
        }

        seatCardsShown = viewModelScope.shareInWhileSubscribed(seatState.map { state -> state?.winner != null })

        val seatBetVisible = seatState.map { (it?.betAmount ?: 0L) > 0L }

        // For each new hand id, tracks whether that same hand has potsWithBets above zero; when
        // the id changes, flatMapLatest cancels the old tracking. A state with no hand gives
        // false.
        val potActive = tableState.map { it.hand?.id }.distinctUntilChanged()
            .flatMapLatest { round -> tableState.map { it.hand?.id == round && (it.hand?.potsWithBets ?: 0L) > 0L } }
            .stateInWhileSubscribed(viewModelScope, false)

        isSitting = MutableStateFlow(false)
        isSittingOut = isSitting

        canSitOut = viewModelScope.shareInWhileSubscribed(
            combine(
                combine(seatSettings, seatBets, potActive) { cards, (flags, _), pot ->
                    cards != null && flags != 0 && pot
                },
                isSittingOut,
                seatPlaying
            ) { enabled, sittingOut, play -> enabled && !sittingOut && play }
        )

        val sittingOutFlag = seatState.map { it?.seatStatus == SeatStatus.Sitout }.stateInWhileSubscribed(viewModelScope, false)
        seatLeaving = tableState.map { s -> s.hand?.events.orEmpty().any { it is PlayerRequestedExit && it.seatIndex.toInt() == seatIndex } }.stateInWhileSubscribed(viewModelScope, false)

        // Example: a reserved seat that is not sitting out and has no exit request can leave; once
        // its exit is requested it cannot.
        seatCanLeave = viewModelScope.shareInWhileSubscribed(combine(sittingOutFlag, seatLeaving) { sittingOut, leaving ->
            !leaving && (sittingOut || isReserved)
        })

        seatCanTopUp = viewModelScope.shareInWhileSubscribed(combine(sittingOutFlag, seatLeaving, canRaise) { sittingOut, leaving, enabled ->
            !sittingOut && !leaving && enabled == true
        })

        soundEnabled = settingsRepo.observeFourColorDeckEnabled().asLiveData()

        seatShowCards = combine(seatCardsShown, seatBetVisible) { show, betVisible ->
            show == true || betVisible
        }.stateInWhileSubscribed(viewModelScope, false)

        seatMuted = seatState.map { it?.playerId }.distinctUntilChanged().flatMapLatest { name ->
            if (name == null) flowOf(false) else userRelationsRepo.observeUserRelations(listOf(name)).map { it.any { r -> r is FollowedByHero } }
        }.stateInWhileSubscribed(viewModelScope, false)

        seatCanReact = combine(tableActive, seatHighlight, seatVisible, seatTurn) { active, highlight, balance, turn ->
            active && highlight != null && balance && turn
        }.stateInWhileSubscribed(viewModelScope, false)

        seatWinner = viewModelScope.shareInWhileSubscribed(seatState.map { it?.winner != null })

        isDealer = tableState.map { it.hand?.dealerButtonSeatIndex?.toInt() == seatIndex }.stateInWhileSubscribed(viewModelScope, false)

        cards = flow { seatHand.map { hand -> hand?.cards.orEmpty() }.collect(SeatPlayerNamesCollector(this)) }.stateInWhileSubscribed(viewModelScope, null)
        // a slot past the hand's card count is gone, a slot with no pocket card keeps its space
        cardVisibilities = (0 until 6).map { index ->
            combine(seatDisplayMode, seatSettings.map { it?.getOrNull(index) }, CardVisibilityCombiner(index, null) as suspend (Int, Any?) -> ViewVisibility)
                .stateInWhileSubscribed(viewModelScope, ViewVisibility.GONE)
        }
        // a pocket card that is part of the seat's winning combination
        cardHighlights = seatState.map { seat ->
            seat?.winner?.combination?.let { combination -> seat.pocketCards?.cards?.map { it.card in combination } }
        }.stateInWhileSubscribed(viewModelScope, null)
        // a shown card turns over; the others are set at once
        cardAnimationDelays = seatHand.map { hand -> hand?.cards?.map { if (it.isShown == true) 150L else 0L } }.stateInWhileSubscribed(viewModelScope, null)
        seatBetText = flow { seatState.collect(SeatTimeoutCollector(this)) }.stateInWhileSubscribed(viewModelScope, null)
        // the seconds left of the seat's turn
        seatRaise = seatSnapshot.map { (it as? Pair<*, *>)?.let { (elapsed, duration) -> ((duration as Long - elapsed as Long) / 1000L).toString() } }
            .distinctUntilChanged().stateInWhileSubscribed(viewModelScope, null)
        // Formats the winner amount, passing null when the seat has no winner.
        seatWinnerText = seatState.map { TimeFormatter.format(false, it?.winner?.amount) }.stateInWhileSubscribed(viewModelScope, null)
        seatCanSitOut = HeroSeatStackFlow(seatState).stateInWhileSubscribed(viewModelScope, "0")
        // the seat status's label; a folded hand with no such status shows the fold label
        actionText = combine(seatState.map { it?.pocketCards?.areCardsFolded == true }, seatStatus, ActionTextCombiner(this, null) as suspend (Boolean, SeatStatus?) -> Int?)
            .stateInWhileSubscribed(viewModelScope, null)
        // a posted straddle wins over a posted extra blind; the label hides while the turn caption shows
        val postedBlinds = seatState.map { (it?.isPostedStraddle == true) to (it?.isPostedExtra == true) }
        // Both flows read the one postedBlinds pair, split so that the combiners receive two
        // booleans.
        val straddlePosted = postedBlinds.map { it.first }
        val extraPosted = postedBlinds.map { it.second }
        blindsState = combine(straddlePosted, extraPosted, BlindsStateCombiner(this, null) as suspend (Boolean, Boolean) -> String)
            .stateInWhileSubscribed(viewModelScope, "")
        isBlindsVisible = combine(straddlePosted, extraPosted, seatRaise, IsBlindsVisibleContinuation(4, null) as suspend (Boolean, Boolean, String?) -> Boolean)
            .stateInWhileSubscribed(viewModelScope, false)

        // a new occupant drops the action pending for the previous one
        seatOccupancy.onEach { pendingAction.value = null }.launchIn(viewModelScope)
    }

    /** The text of the seat's latest chat message (`chatMessages`, through the seat layout): its bubble's text. */
    val bubbleText = MutableStateFlow<String?>(null)

    /**
     * Replaces any earlier bubble text; nothing in this class sets it back to null.
     */
    fun onTableMessage(message: TableMessage2) {
        bubbleText.value = message.text()
    }

    /**
     * defaultSeatConfig supplies the fallback hand card count and the base that seatOwner copies.
     */
    companion object {
        @JvmField
        val defaultSeatConfig = CardStackParams(2, false, CardOwner.PLAYER)
    }

    /** The case numbers `actionText`'s switch (`ActionTextCombiner`) reads for each status: its labels' order. */
    object SeatStatusMapping {
        /**
         * Each listed status gets case number index + 1 at its ordinal, from Check 1 and Fold 2 up
         * to Straddle 10; statuses not listed stay 0.
         */
        @JvmField
        val `$SwitchMap$com$gazeborpc$gazebo$tables$poker$SeatStatus` = IntArray(SeatStatus.entries.size).also { cases ->
            listOf(SeatStatus.Check, SeatStatus.Fold, SeatStatus.AllIn, SeatStatus.Raise, SeatStatus.Bet, SeatStatus.Call, SeatStatus.Sitout,
                SeatStatus.Sb, SeatStatus.Bb, SeatStatus.Straddle).forEachIndexed { i, status -> cases[status.ordinal] = i + 1 }
        }
    }
}

/** Elapsed and whole time of the running turn, every 16 ms; null while no turn runs (the seats' rings take it). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun Flow<app.poker.model.TurnTimerEvent?>.turnProgress(timeProvider: TimeProvider): Flow<Pair<Long, Long>?> = flatMapLatest { timer ->
    if (timer == null) flowOf(null)
    else (TurnTimerElapsedState(timer.endAtMs - timer.startAtMs, null, timer, timeProvider) as suspend () -> Pair<Long, Long>).let { elapsed -> timeProvider.observe(16L).map { elapsed() } }
}

/** The seat status's label, for a seat's and the hero's namestack. */
fun seatActionText(folded: Boolean, status: SeatStatus?): Int? =
    when (status) {
        // A listed status decides the label even when folded is true, so folded matters only for a
        // null or unlisted status. Example: folded with status Call gives Call's label.
        SeatStatus.Check -> 2132018206
        SeatStatus.Fold -> 2132018207
        SeatStatus.AllIn -> 2132018202
        SeatStatus.Raise -> 2132018211
        SeatStatus.Bet -> 2132018204
        SeatStatus.Call -> 2132018205
        SeatStatus.Sitout -> 2132018257
        // Blind statuses give no label, even for a folded hand.
        SeatStatus.Sb, SeatStatus.Bb, SeatStatus.Straddle -> null
        else -> if (folded) 2132018207 else null
    }

/** The posted-blind label: a posted straddle wins over a posted extra blind. */
fun ResourceLookup.postedBlindsText(straddle: Boolean, extra: Boolean): String =
    if (straddle) getString2(2132018201) else if (extra) getString2(2132018199) else ""
