package app.table.animation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.poker.model.OccupiedSeat
import app.poker.model.Seat
import app.poker.model.TableState
import app.poker.ui.Event
import app.stickers.StickerEvent
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * The seats' animation streams the table screen plays once its seats are inflated (`SeatFragmentBinder`
 * kind 1), read from the table's states, each state against the one before it, and from its sticker events.
 * Nothing flows until `started` is true (the screen sets it once every observer is registered).
 */
class TableSeatState(
    private val scope: CoroutineScope,
    tableStates: Flow<TableState>,
    stickerEvents: Flow<StickerEvent>,
    started: StateFlow<Boolean>,
) {
    private val latestState = tableStates.stateIn(scope, SharingStarted.Eagerly, null)

    /** Each table state with the one before it; the first state after the start only sets the reference. */
    private val changes: Flow<Pair<TableState, TableState>> = flow { started.first { it }; emitAll(tableStates) }
        .runningFold<TableState, Pair<TableState?, TableState?>>(Pair(null, null)) { last, state -> Pair(last.second, state) }
        .mapNotNull { (last, now) -> if (last != null && now != null) Pair(last, now) else null }
        .shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    private fun <T : Any> perSeat(rule: (Int, OccupiedSeat?, OccupiedSeat?, TableState) -> T?): Flow<T> =
        changes.flatMapConcat { (last, now) ->
            now.seats.indices.mapNotNull { i ->
                rule(i, last.seats.getOrNull(i) as? OccupiedSeat, now.seats[i] as? OccupiedSeat, now)
            }.asFlow()
        }

    /** A seat's bet, a zero bet being none (as `PositiveAmountFlow` has it). */
    private fun bet(seat: Seat?) = (seat as? OccupiedSeat)?.betAmount?.takeIf { it > 0 }

    private fun bettors(state: TableState) = state.seats.indices.filter { i -> bet(state.seats[i]) != null }

    /** A seat's bet rose (a first bet when it had none): the chips fly to its bet spot. */
    val seatFlagState: LiveData<Event<AnimationRequest.IndexedAnimation>> = changes.flatMapConcat { (last, now) ->
        now.seats.indices.map { i ->
            BetPlacedFlow(flowOf(bet(last.seats.getOrNull(i)) to bet(now.seats[i])), i)
        }.asFlow().flattenConcat()
    }.filterNotNull().map { Event<AnimationRequest.IndexedAnimation>(it) }.asLiveData()

    /** A seat became a winner: the pot's chips fly to it. */
    val seatNameState: LiveData<Event<AnimationRequest.IndexedAnimation>> = perSeat { i, last, now, _ ->
        if (now?.winner != null && last?.winner == null) AnimationRequest.AnimatePlayerWon(i) else null
    }.map { Event(it) }.asLiveData()

    /** A seat's bet is gone (swept into the pot or the hand over): its chip slot fades. */
    val seatRankState: LiveData<Event<Int>> = perSeat { i, last, now, _ ->
        if ((last?.betAmount ?: 0L) > 0L && (now?.betAmount ?: 0L) == 0L) i else null
    }.map { Event(it) }.asLiveData()

    /**
     * A seat's pocket cards turned folded: they drop. Per seat the chain (`CardsDroppedFlow`,
     * `CardsFoldedNotNullFlow`, the pass-through `PotSizeFlow`, `CardsFoldedFilterFlow`, `CardsFoldedMapFlow`), over each
     * change of the flag after the one the seat had when collection began.
     */
    val seatAnimationState: Flow<AnimationRequest.AnimateCardsDropping?> = latestState.filterNotNull().map { it.seats.size }.distinctUntilChanged().flatMapLatest { count ->
        (0 until count).map { i ->
            CardsFoldedMapFlow(CardsFoldedFilterFlow(PotSizeFlow(CardsFoldedNotNullFlow(CardsDroppedFlow(latestState.filterNotNull(), i)).distinctUntilChanged().drop(1), 1)), i)
        }.merge()
    }

    /** Pocket cards came to seats while none held any: the deal, to the seats holding cards. */
    val seatCardState: LiveData<Event<AnimationRequest>> = changes.mapNotNull { (last, now) ->
        val dealt = now.seats.indices.filter { i -> (now.seats[i] as? OccupiedSeat)?.pocketCards != null }
        if (dealt.isEmpty() || last.seats.any { (it as? OccupiedSeat)?.pocketCards != null }) null
        else AnimationRequest.AnimateCardsDealt(LinkedHashSet(dealt), (now.seats[dealt.first()] as OccupiedSeat).pocketCards?.cards?.size ?: 0)
    }.map { Event(it) }.asLiveData()

    /** The street's bets went into the main pot: the seats that had bets, once no bet is left. */
    val seatChipState: LiveData<AnimationRequest> = changes.mapNotNull { (last, now) ->
        val before = bettors(last)
        if (before.isNotEmpty() && bettors(now).isEmpty()) AnimationRequest.AnimateBetsToPot(before) else null
    }.asLiveData()

    /** The antes posted while the ante stage is open: they go to the total pot (`AnteAddedToPotCollector`). */
    val seatPotState: LiveData<AnimationRequest> = flow {
        AnteAddedToPotCollector(changes.mapNotNull { it.second }, this@TableSeatState, this).collect()
    }.filter { it.isNotEmpty() }.distinctUntilChanged().mapNotNull { AnimationRequest.AnimateBetsToPot(it) as AnimationRequest }.asLiveData()

    /** A sticker between two seated players (sender's seat, target's seat) or to oneself (the target's seat only). */
    private val stickers: Flow<SoundEvent> = stickerEvents.mapNotNull { event ->
        val seats = latestState.value?.seats ?: return@mapNotNull null
        val target = seats.indexOfFirst { (it as? OccupiedSeat)?.playerId == event.targetUserId }
        val sender = seats.indexOfFirst { (it as? OccupiedSeat)?.playerId == event.senderUserId }
        when {
            target < 0 || sender < 0 -> null
            sender == target -> SoundEvent.SilentSoundEvent(target, event.sticker)
            else -> SoundEvent.LevelSoundEvent(sender, target, event.sticker)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    /** A sticker sent from one seat to another: it flies between them. */
    val seatStackState: LiveData<SoundEvent> = stickers.filter { it is SoundEvent.LevelSoundEvent }.asLiveData()

    /** A sticker a player sends to himself: it plays on his seat. */
    val seatHighlightState: LiveData<StickerAnimationRequest> = stickers.filter { it is SoundEvent.SilentSoundEvent }
        .mapNotNull { StickerAnimationRequest(it.level, it.sound) }.asLiveData()

    /** The stickers flying or playing now, as their animations report their start: the seats they aim at are flagged. */
    val seatTimeState = MutableStateFlow<List<SoundEvent>>(emptyList())

    /** A sticker's start still to report, by event: its animation's cleanup cancels it. */
    val pendingActions = HashMap<SoundEvent, Job>()

    /** The start is reported 300 ms on (`stickerAnimationStart`), unless the animation's cleanup came first. */
    fun onStickerAnimationStart(event: SoundEvent) {
        pendingActions[event] = scope.launch { stickerAnimationStart(event) }
    }
}
