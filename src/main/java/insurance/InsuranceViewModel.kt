/*
 * Turns the table state stream into an insurance offer for the sheet, plus the timer, button and
 * visibility flows that drive it. Several collectors started in init watch the same source: one
 * adopts a new offer as state, others clear it when no seat has an open offer or the hand ends,
 * restart the countdown when the deadline changes, and track the first unresolved offer at the
 * table. An offer is unresolved only while it has not expired, its hand-and-street key is not in
 * declinedKeys, and no purchase or event for that leader and street exists. clearOffer records
 * that key, so an offer dropped here stays resolved.
 */
package insurance

import com.gazeborpc.gazebo.tables.poker.Card
import app.poker.ui.TimeProvider
import poker.insurance.InsuranceOffer
import io.brivalia.client.ui.table.TableViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.poker.model.InsuranceAccepted
import app.poker.command.DeclineInsuranceCommand
import event.InsuranceEvent
import kotlinx.coroutines.flow.filterNotNull
import app.poker.model.InsuranceDeclined
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.support.CloseableCoroutineScope
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
class InsuranceViewModel(
    private val scope: CloseableCoroutineScope,
    source: Flow<TableState?>,
    internal val table: TableViewModel,
    internal val timeProvider: TimeProvider,
) {
    private var job: Job? = null

    internal val state = MutableStateFlow<InsuranceState>(InsuranceState.NoOffer)
    val uiState = state.asStateFlow()

    val isModalVisible = MutableStateFlow(false)
    /**
     * True while an offer stands but the sheet is hidden.
     */
    private val hasHiddenOffer = combine(state, isModalVisible) { s, visible -> s is InsuranceState.Offer && !visible }
        .stateInWhileSubscribed(scope, false)
    /**
     * Needs a table state with an unresolved seat offer as well as an offer in state.
     */
    val showInsurance = combine(source, state) { tableState, s ->
        s is InsuranceState.Offer && tableState != null && findDeadline(tableState) != null
    }.stateInWhileSubscribed(scope, false)
    val hasOffer = state.map { it is InsuranceState.Offer }.stateInWhileSubscribed(scope, false)

    private val timerSeconds = MutableStateFlow(0)
    val timerText = timerSeconds.map { String.format("%02d:%02d", it / 60, it % 60) }.stateInWhileSubscribed(scope, "00:00")

    internal val pendingOffer = MutableStateFlow<InsuranceOffer?>(null)
    val showButton = pendingOffer.map { it != null }.stateInWhileSubscribed(scope, false)

    /** The payout of an insurance bought without a choice (the offer's premium range is one value). */
    internal val insuranceBadge = MutableStateFlow<InsuranceBadge?>(null)

    val currentOffer = shareInWhileSubscribed(scope, pendingOffer.map { it })
    /**
     * The current offer's end time, or null when no seat has an open offer.
     */
    val offerDeadline = shareInWhileSubscribed(scope, currentOffer.map { it?.endAtMs })

    /**
     * shownKeys is cleared on every new hand id; declinedKeys is only added to here, so its
     * hand-and-street keys keep those offers resolved.
     */
    internal val shownKeys = mutableSetOf<String>()
    internal val declinedKeys = mutableSetOf<String>()

    init {
        // The hero's offer becomes the state while none stands; the sheet opens on request
        InsuranceStateFlow(source.filterNotNull(), this)
            .onEach { offer ->
                if (offer != null && offer.timerEndAtMs > 0 && state.value is InsuranceState.NoOffer) {
                    // An offer is adopted only when it has a deadline and none stands, so a later
                    // offer waits until clearOffer; it starts hidden until the sheet is requested.
                    state.value = offer
                    isModalVisible.value = false
                }
            }
            .launchIn(scope)

        // Drops the offer once no seat has an open one
        source.map { tableState -> tableState?.let { findDeadline(it) } }
            .onEach { deadline ->
                if (deadline == null && state.value is InsuranceState.Offer) clearOffer()
            }
            .launchIn(scope)

        // New hand
        source.map { it?.hand }
            .distinctUntilChangedBy { it?.id }
            .onEach { shownKeys.clear() }
            .launchIn(scope)

        // Table gone
        source.distinctUntilChangedBy { it == null }
            .onEach { tableState ->
                if (tableState == null) isModalVisible.value = false
            }
            .launchIn(scope)

        // Timer
        source.map { tableState -> tableState?.let { findDeadline(it) } }
            .distinctUntilChanged()
            .onEach { deadline ->
                job?.cancel()
                // Counts down to the deadline once a second: 65,500 ms ahead shows 65 s as 01:05,
                // and the loop stops after writing 0. A changed deadline cancels the old countdown
                // first.
                job = deadline?.let {
                    scope.launch {
                        while (true) {
                            val seconds = ((it - timeProvider.now()) / 1000).coerceAtLeast(0L).toInt()
                            timerSeconds.value = seconds
                            if (seconds <= 0) break
                            delay(1000)
                        }
                    }
                }
            }
            .launchIn(scope)

        // Offer still open for some seat
        source.map { tableState ->
            tableState?.seats?.filterIsInstance<OccupiedSeat>()?.firstNotNullOfOrNull { seat ->
                seat.insuranceOffer?.takeUnless { isOfferResolved(tableState, seat.playerId, it) }
            }
        }
            .onEach { pendingOffer.value = it }
            .launchIn(scope)

        // Hand finished
        source.map { it?.hand?.id }
            .onEach { handId ->
                if (handId == null && state.value is InsuranceState.Offer) clearOffer()
            }
            .launchIn(scope)
    }

    /**
     * End time of the first occupied seat's unresolved offer, in seat order, or null when there is
     * none.
     */
    internal fun findDeadline(tableState: TableState): Long? =
        tableState.seats.filterIsInstance<OccupiedSeat>().firstNotNullOfOrNull { seat ->
            seat.insuranceOffer?.takeUnless { isOfferResolved(tableState, seat.playerId, it) }?.endAtMs
        }

    fun clearOffer() {
        // Records the hand id and street of the offer being dropped so isOfferResolved treats it
        // as resolved from now on, then stops the timer and hides the sheet.
        val current = state.value as? InsuranceState.Offer
        if (current != null) {
            declinedKeys.add("${current.handId}:${current.street}")
        }
        job?.cancel()
        timerSeconds.value = 0
        isModalVisible.value = false
        state.value = InsuranceState.NoOffer
    }

    /** Buys the cover chosen on the sheet (a premium in big blinds times 100). */
    fun onBuyInsurance(premiumBBx100: Long) {
        table.sendCommand(InsuranceEvent(premiumBBx100))
        clearOffer()
    }

    fun onDeclineInsurance() {
        // Sends a decline, then clears the offer, which also adds its key to declinedKeys.
        table.sendCommand(DeclineInsuranceCommand(false))
        clearOffer()
    }

    // An offer counts as resolved once expired, declined here, bought or answered in the hand's events
    fun isOfferResolved(tableState: TableState, playerId: String, offer: InsuranceOffer): Boolean {
        val key = "${tableState.hand?.id}:${offer.street}"
        // Expired offers and keys declined here resolve at once; otherwise a purchase, or an
        // accept or decline event, for the same leader and street resolves it. With no hand, the
        // id part of the key is the text null.
        if (timeProvider.now() < offer.endAtMs && !declinedKeys.contains(key)) {
            val purchases = tableState.hand?.acceptedInsurances ?: emptyList()
            if (purchases.any { it.leaderId == playerId && it.street == offer.street }) {
                return true
            }
            val events = tableState.hand?.events ?: emptyList()
            return events.any { event ->
                when (event) {
                    is InsuranceAccepted -> event.leaderId == playerId && event.street == offer.street
                    is InsuranceDeclined -> event.leaderId == playerId && event.street == offer.street
                    else -> false
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Always returns two entries, padding with null: one pocket card gives [card, null], and
         * no seat or no pocket cards gives [null, null].
         */
        fun firstTwoCards(st: OccupiedSeat?): List<Card?> {
            val pc = st?.pocketCards?.cards ?: return listOf(null, null)
            return (0 until 2).map { pc.getOrNull(it)?.card }
        }
    }
}
