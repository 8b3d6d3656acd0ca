/*
 * Drives a top-up and buy-in dialog for one table from that table's game state in TableRepo. A
 * deposit offer of buy-in or re-buy type posts a TopUpEvent on the shared bus. Bus events for this
 * table, from there or elsewhere, set the dialog texts and its manual, queue or auto-buy-in mode,
 * and three sources are merged into one visibility state. DialogState holds the amount bounds for
 * the current mode, and the slider's 0..Int.MAX_VALUE position is converted to an amount inside
 * them. buildCommand and sendCommand turn the chosen amount into a table command, and onCancel
 * hides the dialog and may reject the deposit.
 */
package app.model.switches

import errors.asCoroutineHandler
import app.poker.command.AbstractCommandVariant
import app.pokercommand.MakeDeposit
import app.poker.command.RejectDeposit
import app.pokercommand.SetAutoBuyIn
import app.poker.model.AutoBuyInSettings
import app.poker.model.OccupiedSeat
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.command.DepositEvent as DepositCommand
import app.poker.command.MakeDepositAfterQueueCommand as QueueDepositCommand
import app.poker.command.SetAutoBuyIn as AutoBuyInCommand
import app.poker.command.RejectDeposit as RejectOnDismissCommand
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.StickerState
import app.repo.TableRepo
import app.util.flow.tickerFlow
import app.tables.host.TableEventHolder
import app.lobby2.Area
import app.viewmodel.CommonViewModel
import app.table.flow.OptimisticStateFlow
import app.viewmodel.stateInScope as stateInNullable
import app.viewmodel.toStateFlow as stateInWithInitial
import com.gazeborpc.gazebo.tables.poker.commandvariant.DepositType
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.ui.table.tableshost.TopUpEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

/**
 * topUpBus is a plain constructor parameter, so it is reachable only from the first init block,
 * which both posts to it and listens to it.
 */
class TopUpViewModel(
    internal val address: AbstractGameAddress,
    private val tableRepo: TableRepo,
    private val rpc: RpcService,
    private val errorHandler: ErrorHandler,
    internal val resourceProvider: ResourceLookup,
    private val timeProvider: TimeProvider,
    topUpBus: TableEventHolder,
    internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    internal val personalDataRepo: PersonalDataRepo,
    internal val screenTracker: StickerState
) : CommonViewModel() {
    /**
     * Preselected amount when the dialog opens outside auto-buy-in mode; within this class it is
     * only ever 0 unless set from outside.
     */
    var manualAmount = 0L
    /**
     * Plain copy of autoBuyInSettingsState, kept current by a collector in the second init block
     * so the visibility handler can read it synchronously; null until the table state supplies
     * settings.
     */
    private var autoBuyInSettings: AutoBuyInSettings? = null

    val titleText = MutableLiveData(resourceProvider.getString2(R.string.top_up_title))
    val buttonText = MutableStateFlow(resourceProvider.getString2(R.string.top_up_button_top_up))
    val subtitleText = MutableLiveData(resourceProvider.getString2(R.string.error_connection_problem))

    /**
     * Set to true when a buy-in offer is mapped in depositRequests; nothing here resets it.
     */
    val buyInRequested = MutableStateFlow(false)
    val isQueueMode = MutableStateFlow(false)
    /**
     * Every derived flow below is built from this single per-table state stream.
     */
    private val tableState = tableRepo.observeGameState(address)

    val autoBuyInEnabled = MutableStateFlow(false)
    val isAutoBuyInMode = MutableStateFlow(false)
    val autoBuyInAvailable = MutableStateFlow(false)

    /**
     * Position on a 0..Int.MAX_VALUE scale; amount converts it back to a Long within the dialog
     * range.
     */
    private val sliderPosition = MutableStateFlow(0)
    val sliderPositionState: StateFlow<Int> = sliderPosition.asStateFlow()

    val autoBuyInSettingsState = stateInNullable(viewModelScope, tableState.map { it.autoBuyInSettings })

    val autoBuyInModeState: StateFlow<Boolean> = isAutoBuyInMode.asStateFlow()

    val requestHolder: StateFlow<Long?>
    val depositRequests: Flow<Boolean?>
    val visibilityEvents: MutableSharedFlow<Boolean>
    val isVisible: StateFlow<Boolean>

    init {
        // Id of a deposit awaiting confirmation; while it is non-null the deposit-offer source
        // cannot report the dialog as visible.
        val pendingRequestId = stateInNullable(viewModelScope, tableState.map { it.depositConfirmationRequest })
        val depositCommand = stateInNullable(viewModelScope, tableState.map { state ->
            state.commandVariants.filterIsInstance<DepositCommand>().firstOrNull()
        })
        requestHolder = pendingRequestId
        // The bus post happens inside map, before distinctUntilChanged, so a new buy-in command
        // re-posts an event even when the result stays true, and it runs only while something
        // collects this flow (here through isVisible).
        depositRequests = depositCommand.map { command ->
            val isBuyIn = if (command != null) {
                // ReBuy or BuyIn gives true, any other deposit type false, and no deposit command
                // null.
                command.type == DepositType.ReBuy || command.type == DepositType.BuyIn
            } else {
                null
            }
            if (isBuyIn == true) {
                buyInRequested.value = true
                // A queued deposit opens the dialog in queue mode and any other deposit command
                // opens it in make-deposit mode; the event comes back through sourceFlags below.
                val source = if (command is QueueDepositCommand) TopUpEvent.Source.QUEUE else TopUpEvent.Source.MAKE_DEPOSIT
                topUpBus.events.emit(TopUpEvent(address, source))
            }
            isBuyIn
        }.distinctUntilChanged()

        // Sets up the dialog texts and modes for the top-up events of this table
        val sourceFlags = topUpBus.events
            .filter { event -> event?.table == address }
            .map { event ->
                when (event?.source) {
                    // Only source that sets autoBuyInAvailable to false, which keeps
                    // isNotValidAutoBuy false for manual top-ups.
                    TopUpEvent.Source.MANUAL_TOP_UP -> {
                        titleText.value = resourceProvider.getString2(R.string.top_up_title)
                        subtitleText.value = resourceProvider.getString2(R.string.error_connection_problem)
                        buttonText.value = resourceProvider.getString2(R.string.top_up_button_top_up)
                        autoBuyInAvailable.value = false
                        isAutoBuyInMode.value = false
                        isQueueMode.value = false
                        true
                    }
                    // Only source that turns on auto-buy-in mode, switching dialogState to the
                    // auto-buy-in command's bounds and the hero seat's stack.
                    TopUpEvent.Source.AUTO_BUY_IN -> {
                        titleText.value = resourceProvider.getString2(R.string.error_connection_problem)
                        buttonText.value = resourceProvider.getString2(2132017483)
                        subtitleText.value = resourceProvider.getString2(2132017226)
                        autoBuyInAvailable.value = true
                        isAutoBuyInMode.value = true
                        isQueueMode.value = false
                        true
                    }
                    TopUpEvent.Source.MAKE_DEPOSIT -> {
                        titleText.value = resourceProvider.getString2(R.string.top_up_title)
                        subtitleText.value = resourceProvider.getString2(R.string.error_connection_problem)
                        buttonText.value = resourceProvider.getString2(R.string.top_up_button_top_up)
                        autoBuyInAvailable.value = true
                        isAutoBuyInMode.value = false
                        isQueueMode.value = false
                        true
                    }
                    // Only source that sets isQueueMode; every source leaves the mode flags in a
                    // fixed combination, so a later event fully replaces an earlier one.
                    TopUpEvent.Source.QUEUE -> {
                        titleText.value = resourceProvider.getString2(2132018570)
                        subtitleText.value = resourceProvider.getString2(R.string.error_connection_problem)
                        buttonText.value = resourceProvider.getString2(R.string.top_up_button_top_up)
                        autoBuyInAvailable.value = true
                        isAutoBuyInMode.value = false
                        isQueueMode.value = true
                        true
                    }
                    else -> false
                }
            }

        // One buffered slot with DROP_OLDEST means tryEmit in onCancel never fails, and a newer
        // visibility value replaces an unread older one.
        visibilityEvents = MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // Whichever source emits last decides visibility, starting from false. Example: a buy-in
        // offer with no pending confirmation gives true; once depositConfirmationRequest appears,
        // that source gives false.
        isVisible = stateInWithInitial(
            merge(combine(depositRequests, requestHolder) { isBuyIn, pending -> isBuyIn == true && pending == null }, sourceFlags, visibilityEvents),
            viewModelScope,
            false
        )
    }

    // Seconds left until the deposit timer runs out
    val timerSeconds: StateFlow<Int?> = tableState
        .map { state -> state.commandVariants.filterIsInstance<DepositCommand>().firstOrNull()?.timer }
        .distinctUntilChangedBy { it?.endAtMs }
        .flatMapLatest { timer ->
            if (timer == null) {
                // No deposit timer means no countdown, so the state drops back to null.
                flowOf(null)
            } else {
                // The ticker restarts only when the deposit's end time changes, because
                // flatMapLatest cancels the previous ticker.
                val period = 1.toDuration(DurationUnit.SECONDS)
                tickerFlow(period.inWholeMilliseconds, period.inWholeMilliseconds) {
                    // Recomputed from the clock on every tick rather than decremented, so the
                    // countdown follows the current time.
                    val seconds = (timer.endAtMs - timeProvider.now())
                        .toDuration(DurationUnit.MILLISECONDS)
                        .toInt(DurationUnit.SECONDS)
                    // An end time already in the past shows 0 rather than a negative count.
                    if (seconds < 0) 0 else seconds
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null whenever the table state has no player balance, which also leaves amount null and the
     * buy button disabled.
     */
    val dialogState: StateFlow<DialogState?> = stateInNullable(
        viewModelScope,
        combine(
            isAutoBuyInMode,
            tableState,
            stateInWithInitial(
                tableState
                    .map { state ->
                        val seatIndex = state.heroSeatIndex?.toInt()
                        var seat: OccupiedSeat? = null
                        if (seatIndex != null) {
                            // Null when the hero has no seat index or the seat at that index is
                            // not occupied, giving a null stack.
                            seat = state.seats[seatIndex] as? OccupiedSeat
                        }
                        seat
                    }
                    .map { seat -> seat?.inGameStack ?: seat?.deposit },
                viewModelScope,
                0L
            )
        ) { isAutoBuyIn, state, seatStack ->
            val deposit = state.commandVariants.filterIsInstance<DepositCommand>().firstOrNull()
            val autoBuyIn = state.commandVariants.filterIsInstance<AutoBuyInCommand>().firstOrNull()
            val balance = state.playerBalance ?: return@combine null
            val rejectOnDismiss = state.commandVariants.any { it is RejectOnDismissCommand }
            if (!isAutoBuyIn) {
                // Manual bounds are amounts added on top of the current stack. Example:
                // minAmountTo 1000, maxAmountTo 5000 and currentStack 300 give min 700 and max
                // 4700.
                val min = if (deposit != null) deposit.minAmountTo - deposit.currentStack else 0L
                val maxOverStack = deposit?.maxAmountTo?.let { it - deposit.currentStack }
                // When maxAmountTo is absent or not above the stack, the player balance becomes
                // the maximum.
                val max = (if (0L < (maxOverStack ?: 0L)) maxOverStack else null) ?: balance
                DialogState(
                    isRejectOnDismiss = rejectOnDismiss,
                    min = min,
                    max = max,
                    step = deposit?.step ?: 0L,
                    balance = balance,
                    currentStack = deposit?.currentStack ?: 0L,
                    longRange = (max - min).coerceAtLeast(0L)
                )
            } else {
                // Auto-buy-in bounds are the target amounts themselves, with the balance as the
                // fallback maximum.
                val min = autoBuyIn?.minAmountTo ?: 0L
                val max = autoBuyIn?.maxAmountTo ?: balance
                DialogState(
                    isRejectOnDismiss = rejectOnDismiss,
                    min = min,
                    max = max,
                    step = autoBuyIn?.step ?: 0L,
                    balance = balance,
                    currentStack = seatStack ?: 0L,
                    longRange = (max - min).coerceAtLeast(0L)
                )
            }
        }
    )

    init {
        viewModelScope.launch {
            autoBuyInSettingsState.collect {
                autoBuyInSettings = it
            }
        }

        viewModelScope.launch {
            // Tracks the previous value so the slider is reset only when the dialog changes from
            // hidden to shown, not on repeated true values.
            var wasVisible = false
            isVisible.collect { value ->
                val visible = value == true
                if (visible && !wasVisible) {
                    val settings = autoBuyInSettings
                    // Each opening restores the toggle from the saved settings, discarding unsaved
                    // changes.
                    autoBuyInEnabled.value = settings != null && settings.isEnabled
                    val state = dialogState.value
                    // Auto-buy-in mode starts from the saved target amount (0 if none), manual
                    // mode from manualAmount.
                    val selected = if (isAutoBuyInMode.value) settings?.amountTo ?: 0L else manualAmount
                    if (state != null) {
                        // Maps the selected amount onto the slider range 0..Int.MAX_VALUE
                        var position = 0
                        if (state.max > state.min) {
                            val range = state.max - state.min
                            // Example: min 700, max 4700 and selected 2700 give range 4000,
                            // clamped 2000, and a step of about 1.86e-6 per position.
                            val clamped = (selected - state.min).coerceIn(0L, range)
                            val step = range.toDouble() / Int.MAX_VALUE
                            if (step > 0.0) {
                                // Continuing the example, the position is about 1073741823,
                                // roughly half of Int.MAX_VALUE.
                                position = (clamped / step).toInt()
                            }
                        }
                        // amount maps it back: 1073741823 times 4000/Int.MAX_VALUE plus 0.5 rounds
                        // to 2000, and adding min gives 2700 again.
                        sliderPosition.value = position
                    }
                }
                wasVisible = visible
            }
        }
    }

    // Amount picked on the slider, rounded and clamped to the dialog range
    val amount: StateFlow<Long?> = stateInWithInitial(
        combine(dialogState, sliderPosition) { state, position ->
            state?.let {
                (position * (it.longRange.toDouble() / Int.MAX_VALUE) + 0.5).toLong()
                    .coerceIn(0L, it.longRange) + it.min
            }
        },
        viewModelScope,
        null
    )

    /**
     * True only with auto-buy-in enabled and available and a balance below what the chosen amount
     * needs over the stack. Example: amount 2700, stack 300 and balance 2000 need 2400, so it is
     * invalid.
     */
    val isNotValidAutoBuy = stateInNullable(
        viewModelScope,
        combine(dialogState, amount, autoBuyInEnabled, autoBuyInAvailable) { state, selected, enabled, available ->
            var notValid = false
            if (enabled && available && state != null) {
                // With no amount yet, the requirement is 1, so it is invalid only when the balance
                // is below 1.
                val required = if (selected != null) selected - state.currentStack else 1L
                if (state.balance < required) {
                    notValid = true
                }
            }
            notValid
        }
    )

    /**
     * Starts disabled and stays so until a dialog state and a nonzero amount exist.
     */
    val buyBtnDisabled = stateInWithInitial(
        combine(dialogState, amount) { state, selected ->
            state == null || selected == null || selected == 0L
        },
        viewModelScope,
        true
    )

    /**
     * Computed once from the address at construction and never updated.
     */
    val isSupportedAddress = address.referrerId == Area.globalArea.clubId

    /**
     * Eager sharing keeps value current, because sendCommand reads it synchronously.
     */
    val hasPendingRequest = tableState.map { it.depositConfirmationRequest != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Manual mode builds a deposit with a fresh id from rpc; the attached auto-buy-in amount is
     * set only while the toggle is on.
     */
    fun buildCommand(amount: Long, limit: Long, currentStack: Long?): AbstractCommandVariant {
        val enabledState = autoBuyInEnabled
        return if (!isAutoBuyInMode.value) {
            MakeDeposit(
                amount,
                rpc.generateId("makeDeposit"),
                AutoBuyInSettings(enabledState.value, if (enabledState.value) amount else null)
            )
        } else {
            // Example: amount 2700 and stack 300 need 2400; limit 2000 gives 2000, while limit
            // 3000 keeps 2700, the full amount and not the difference.
            val value = if (limit < amount - (currentStack ?: 0L)) limit else amount
            SetAutoBuyIn(AutoBuyInSettings(enabledState.value, if (enabledState.value) value else null))
        }
    }

    suspend fun sendCommand(tableId: String, command: AbstractCommandVariant): Any? {
        // Without a pending confirmation the command goes through subscribeTable and no state
        // version is returned.
        if (!hasPendingRequest.value) {
            tableRepo.subscribeTable(tableId, command)
            return null
        }
        // With a confirmation pending, the result is the state version the command was applied to.
        return tableRepo.getTable(tableId, command).appliedToStateVersion
    }

    fun onCancel() {
        // Hides first, so the dialog closes even when the reject step below is skipped.
        visibilityEvents.tryEmit(false)
        val settings = autoBuyInSettingsState.value
        autoBuyInEnabled.value = settings != null && settings.isEnabled

        // Only a table address with a known id can reject; any other address just closes the
        // dialog.
        val tableAddress = address as? TableAddress ?: return
        val tableId = tableAddress.tableId ?: return
        val state = dialogState.value
        if (state != null && state.isRejectOnDismiss) {
            // NonCancellable lets the reject request finish even if viewModelScope is cancelled,
            // and failures go to errorHandler.
            viewModelScope.launch(NonCancellable + errorHandler.asCoroutineHandler()) {
                tableRepo.subscribeTable(tableId, RejectDeposit(null))
            }
        }
    }

    // The buy button's optimistic state (the panel's buy click, OnBuyClickedContinuation): it holds
    // until the table's state version reaches the one the deposit was applied to.
    val isCancelled = OptimisticStateFlow<Any?>(viewModelScope, tableState.map { it.version })

    // The slider's position as the user drags it (the panel's seek bar); amount follows it.
    fun setSliderPosition(position: Int) {
        // No clamping here; amount's coerceIn keeps the result inside the dialog range.
        sliderPosition.value = position
    }

    // A deposit made through the queue: the panel was opened by the queue's top-up event, which no
    // deposit offer closes, so it is hidden here.
    suspend fun queueDeposit(amount: Long) {
        visibilityEvents.emit(false)
    }

    /**
     * Slider bounds for one mode; min and max are in the units of that mode's command, and
     * longRange is max minus min, never below zero.
     */
    data class DialogState(
        val isRejectOnDismiss: Boolean,
        val min: Long,
        val max: Long,
        val amountRange: Int = Integer.MAX_VALUE,
        val step: Long,
        val balance: Long,
        val currentStack: Long,
        val longRange: Long
    ) {
        /**
         * Prints every field under the short name DlgState instead of the data-class default.
         */
        override fun toString() = "DlgState(isRejectOnDismiss=$isRejectOnDismiss, min=$min, max=$max, amountRange=$amountRange, step=$step, balance=$balance, currentStack=$currentStack, longRange=$longRange)"
    }
}
