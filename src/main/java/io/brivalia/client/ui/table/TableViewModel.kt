package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.AllIn
import app.poker.command.SitIn
import app.poker.command.SitOut
import app.poker.command.LeaveCommand
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.poker.ui.TimeProvider
import com.gazeborpc.gazebo.tables.poker.PostsStageName
import app.poker.command.PostBlind
import app.poker.command.SetWaitForBigBlind
import app.extensions.TimeFormatter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import kotlinx.coroutines.flow.first
import app.poker.command.OptimisticActionEvent
import extensions.senderId
import extensions.text
import app.chat.message.UIIncomingMessages
import app.chats.TableMessage2 as TableMessage
import androidx.lifecycle.viewModelScope
import app.poker.command.OptimisticCommand
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.TableRepo
import app.repo.UserInfoRepo
import app.table.flow.CallbackHolder
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.ScreenTracker
import extensions.logError
import io.brivalia.client.entities.TableAddress
import app.poker.command.Bet
import app.poker.command.Raise
import app.table.flow.EventHandler
import io.brivalia.client.ui.table.tableshost.TablesHostActions
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.lobby2.TableMessageWrapFlow
import app.poker.ui.Event
import io.brivalia.client.ui.table.helper.TableMessage as TableStateMessage
import io.brivalia.client.ui.table.helper.TableStateMessageHandler
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.MutableLiveData
import app.table.flow.BetParams
import insurance.InsuranceViewModel
import app.support.CloseableCoroutineScope
import app.table.flow.TournamentSeatAvailability
import app.poker.model.Seat
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import app.chats.AbstractSender
import kotlinx.coroutines.Job
import app.dravefen.HandDescriptionFormatter
import app.repo.UserRelationsRepo
import app.model.switches.SettingsRepository
import io.brivalia.client.ui.main.AreaType
import io.brivalia.client.ui.table.tableshost.AreaTypeFlow
import kotlinx.coroutines.flow.flowOf
import app.table.animation.TableSeatState
import app.repo.TournamentRepo
import app.tables.host.TableActionHolder
import app.table.flow.DialogState
import app.table.flow.ResultWithPlace
import app.table.flow.TournamentViewModel
import app.tournament.TournamentRequest
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class TableViewModel(private val model: PiokerClientModel,
                     val gameAddress: AbstractGameAddress,
                     val tableRepo: TableRepo,
                     val userInfoRepo: UserInfoRepo,
                     val personalDataRepo: PersonalDataRepo,
                     val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
                     val screenTracker: ScreenTracker,
                     val seatHelper: ProblemReportHelper,
                     val screenshots: TableStateCollector,
                     handFormatter: HandDescriptionFormatter,
                     relationsRepo: UserRelationsRepo,
                     settingsRepo: SettingsRepository,
                     tournamentRepo: TournamentRepo,
                     @JvmField val tournamentResBus: TableActionHolder) : CommonViewModel(), EventHandler {

    /**
     * A null active address never matches, so this is false when no table is active.
     */
    val isCurrentTable = model.activeGameAddress.map { address ->
        address?.primaryId == gameAddress.primaryId
    }

    /**
     * flatMapLatest drops the rest of an old list once a new one arrives, so only the newest list
     * is emitted in full.
     */
    val chatList = model.chatList(gameAddress).flatMapLatest { it.asFlow() }

    private val commandList: Flow<List<AbstractCommandVariant>> = model.commands.map { it.toList() }

    val hasFirstAction = optimisticActionVisibility<SitIn>(commandList)

    val hasAllIn = optimisticActionVisibility<AllIn>(commandList)

    val isQueued = model.queueMembership.map { it != null }

    /**
     * A missing count reads as 0.
     */
    val totalActionCount = model.actionCount.map { it ?: 0 }

    val tableState = model.tableState(gameAddress)

    /**
     * Shown 1-based; with no queue, or no current position, this yields 1.
     */
    val nextPosition = tableState.map { (it.queue?.yourPosition ?: 0) + 1 }

    /**
     * Repeated events that share an id in a row are dropped; the same id coming back after a
     * different one is still emitted.
     */
    val stickerEvents = model.stickerEvents(gameAddress).distinctUntilChangedBy { it.id }

    /**
     * Sends a sticker picked for a player of this table: the user-info dialog's player
     * (`userStickerSender`) or the player the table's seat selection targets (`helpers.tableStickerSender`).
     */
    inner class StickerSender {
        fun send(stickerUri: String, targetUserId: String) {
            viewModelScope.launch {
                runCatching { model.sendSticker(gameAddress, targetUserId, stickerUri) }
                    .onFailure { logError(it, "Table") { "Sticker not sent to $targetUserId" } }
            }
        }
    }

    val userStickerSender = StickerSender()

    val helpers = Helpers(userStickerSender)

    class Helpers(val tableStickerSender: StickerSender)

    private val heroSeatIndex = tableState.map { it.heroSeatIndex }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The table's flow model (the seat layout's and the seats' model; its table id and latest state are what the
     * command path and the chat filter read). Its hero flags: seated now, the seat now and the last seat taken;
     * its area the address's club's, as the tables host maps it.
     */
    val tableData = app.table.flow.TableViewModel(CloseableCoroutineScope(viewModelScope.coroutineContext), gameAddress, tableState,
        handFormatter, relationsRepo, settingsRepo, heroSeatIndex.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false),
        AreaTypeFlow(flowOf(gameAddress.referrerId)).stateIn(viewModelScope, SharingStarted.Eagerly, AreaType.OTHER),
        heroSeatIndex, heroSeatIndex.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, null))

    /**
     * The bet slider's last confirmed amount, and the raise or bet the table offers (the slider sends
     * a raise while one is offered, else a bet).
     */
    val timestampState = MutableStateFlow<Long?>(null)

    val visibleSeatsState: StateFlow<Raise?> = tableState.map { it.commandVariants.filterIsInstance<Raise>().firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val pendingSeatState: StateFlow<Bet?> = tableState.map { it.commandVariants.filterIsInstance<Bet>().firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The commands the table offers the hero (a cold flow: each offer below collects it on its own).
    private val offeredVariants = PlayerListFlow(tableState)

    // The page's action panel (frag_table's fold, check and call buttons): the variant the table offers the hero, null while none.
    val foldAction = TurnProgressFlow(offeredVariants).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val checkAction = ActionListFlow(offeredVariants).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val callAction = BlindActionFlow(offeredVariants).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // Its all-in button and the seat's controls (sit out, sit in, leave): likewise the offered variant, null while none.
    val allInAction = ForcedBetFlow(offeredVariants).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val sitOutAction = FilteredListFlow(offeredVariants) { it is SitOut }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val sitInAction = FilteredListFlow(offeredVariants) { it is SitIn }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val leaveAction = FilteredListFlow(offeredVariants) { it is LeaveCommand }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The bet the table offers, as the slider takes it (TableStateFlow): the screen closes the slider
     * on each value, so a new offer starts it afresh, and a back press while it is open re-sends the
     * current one. Back is the slider's while it is open (the slider reports it through onRevealed).
     */
    val betSliderState = MutableLiveData<BetParams>()

    val backPressHandling = MutableStateFlow<Boolean?>(null)

    fun onBetSliderRevealed(revealed: Boolean) {
        backPressHandling.value = revealed
    }

    fun onBackPressed() {
        betSliderState.value?.let { betSliderState.value = it }
    }

    init {
        viewModelScope.launch {
            TableStateFlow(tableState).filterNotNull().distinctUntilChanged().collect { betSliderState.value = it }
        }
    }

    /**
     * The table's messages as its states bring them (TableMessage's kind says how one shows): a
     * toast's text waits in toastMessage until the screen shows and clears it; a modal one comes as
     * an event of tableEvents.tableNotice.
     */
    private val tableMessages = TableStateMessageHandler.extractMessageFlow(tableState)

    val toastMessage = MutableStateFlow("")

    val tableEvents = TableEvents(
        TableMessageWrapFlow(tableMessages.filter { it.type == TableStateMessage.Type.MODAL }).asLiveData(),
        chatList.asLiveData(),
    )

    class TableEvents(val tableNotice: LiveData<Event<TableStateMessage>>, val tableEventMessage: LiveData<TableMessage>)

    /**
     * The hero's chat bubble: the text the hero sent (ticketState) shows (stackState) with its sender
     * (clubState) while inQueueFlag is set, until pendingJob resets it.
     */
    val ticketState = MutableStateFlow<String?>(null)
    val stackState = MutableStateFlow<String?>(null)
    val clubState = MutableStateFlow<AbstractSender?>(null)
    val inQueueFlag = MutableStateFlow(false)
    var pendingJob: Job? = null

    /** The problem report's e-mail (ProblemReportHelper builds it, the screen mails it). */
    val events = seatHelper.snapshots

    class SendEmailActionRequest(val subject: String, val text: String, val attachments: List<java.io.File>)

    init {
        viewModelScope.launch {
            tableMessages.filter { it.type == TableStateMessage.Type.TOAST }.collect { toastMessage.value = it.text.orEmpty() }
        }
    }

    /** The table's sound effects, eight streams for the screen's effect player. */
    val effects = TableEffects(tableState)

    /** Whether the hand is a bomb pot (null with no hand): the screen plays its animation (`BombPotAnimationAction`). */
    val seatStates: Flow<Boolean?> = BlindPresenceFlow(tableState).distinctUntilChanged()

    /** Each new state of the table (one per update the server stamps). */
    val tableUpdates: Flow<TableState> = tableState.distinctUntilChangedBy { it.updatedAtMs }

    /** The showdown screenshots' files (`TableStateCollector`, while the config enables them): the screen saves each. */
    val toolbar = Toolbar(screenshots.apply { observeState(CloseableCoroutineScope(viewModelScope.coroutineContext), tableState) }.liveEvents)

    class Toolbar(val state: LiveData<TableStateCollector.TableImageFile>)

    /** Whether this table is the host's current page: that page listens for the seat dialogs' results. */
    val screenState: Flow<Boolean> = isCurrentTable.distinctUntilChanged()

    /** Whether a hand runs: only then does the hero's namestack show its status label (`PlayerSeatBinding`). */
    @JvmField val ratingsState: StateFlow<Boolean?> = tableState.map { it.hand != null }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The side-pots panel's model and the hands' history (`entries`): the flow model, the fragment's name for `tableData`. */
    val history get() = tableData

    /**
     * A tournament table the hero has left and that holds no one (all seats free, no turn timer
     * running): the screen tells the host, which looks up the tournament's table for the hero again.
     */
    val tournament = TournamentTable(tableState.map { state ->
        TournamentSeatAvailability(state.seats, state.seats.none { it is OccupiedSeat && it.timer != null },
            state.heroSeatIndex != null, this).availability()
    }.distinctUntilChanged())

    class TournamentTable(val tableFreeResult: Flow<Pair<Boolean, AbstractGameAddress?>?>)

    // The tournament result (job 36): its dialog's state and flags, and the bus to the tables host
    // (TournamentResultContent, TableCleanupAction, FragmentSetupLambda, TrueTriggerAction).

    /**
     * The table's tournament model (a cash table's result stays hidden): the hero's participation in the
     * address's tournament, timed by the table's clock.
     */
    internal val tournamentVm = TournamentViewModel(CloseableCoroutineScope(viewModelScope.coroutineContext),
        (gameAddress as? TournamentGameAddress)?.let { address -> tournamentRepo.tournamentsApi.heroParticipation.observe(address).map { it.first } }
            ?: flowOf(null),
        tournamentRepo, gameAddress, tableRepo.clock)

    /** Whether the hero's result stands: the tournament offers the hero no new registration (no re-entry). */
    val isResultFinal: StateFlow<Boolean> = ((gameAddress as? TournamentGameAddress)?.let(tournamentRepo::streamTournamentState) ?: flowOf(null))
        .map { it != TournamentRequest.Register }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The tournament results the hero has dealt with (the dialog's lobby button marks its tournament's). */
    val resultTracker = ResultTracker()

    class ResultTracker {
        val storage = Storage()

        class Storage {
            val handled = MutableStateFlow(emptySet<String>())

            fun markHandled(tournamentId: String?) {
                if (tournamentId != null) handled.update { it + tournamentId }
            }
        }
    }

    /**
     * The table's tournament result as its dialog last showed it (`value`, read as `data` and
     * `lobbyEventStreams` too), and whether the dialog shows it (`isShown`; its close lowers it).
     */
    @JvmField val tournamentHelper = TournamentHelper()

    class TournamentHelper {
        @JvmField var value: ResultWithPlace? = null
        val data get() = value
        val lobbyEventStreams get() = value
        val isShown = MutableStateFlow(false)
    }

    init {
        viewModelScope.launch {
            tournamentVm.resultFlow.collect { state ->
                if (state is DialogState.ShowDialog) {
                    tournamentHelper.value = state.data
                    tournamentHelper.isShown.value = true
                }
            }
        }
    }

    /**
     * The table's insurance offer (the hero seat's insurance dialog and its countdown), timed by the
     * table's clock.
     */
    val clockState = InsuranceViewModel(CloseableCoroutineScope(viewModelScope.coroutineContext), tableState, this, tableRepo.clock)

    /** The deck setting the insurance sheet draws its cards with. */
    val isFourColorDeckEnabled = settingsRepo.observeFourColorDeckEnabled().stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** Set by the screen once its seats' observers are registered (`SeatFragmentBinder` kind 1): the seats' animations start then. */
    val pendingFlag = MutableStateFlow(false)

    /** The seats' animation streams (bets, wins, folds, the deal, chips to the pots, stickers), from the table's states. */
    val tableSeatState = TableSeatState(viewModelScope, tableState, stickerEvents, pendingFlag)

    /**
     * A queue membership asked for and not yet seen in the table's state.
     */
    val pendingQueueMembership = MutableStateFlow<QueueMembership?>(null)

    fun resetQueueMembership(membership: QueueMembership) {
        pendingQueueMembership.compareAndSet(membership, null)
    }

    /**
     * Sends a command to the table (applied to the state's version, or executed while the state has
     * none); the callbacks hear of a refusal.
     */
    fun sendCommand(command: OptimisticCommand, callbacks: CallbackHolder? = null) {
        viewModelScope.launch { ExecuteCommandLambda(this@TableViewModel, command, callbacks)() }
    }

    override fun handle(command: OptimisticCommand, callbacks: CallbackHolder?) = sendCommand(command, callbacks)

    /**
     * A tap on another player's seat (`SeatClickListener`): opens that player's info sheet, the table's
     * `TableFragmentToUserInfoAction` (the club is the address's).
     */
    fun requestSeatAction(seatIndex: Int) {
        val state = tableData.tableStates.value.firstOrNull() ?: return
        val seat = state.seats.getOrNull(seatIndex) as? OccupiedSeat ?: return
        dialogRequests.value = TablesHostActions.TableFragmentToUserInfoAction(gameAddress, state.id, seat.playerId, gameAddress.referrerId)
    }

    fun logUnsentCommand(tableId: String, command: OptimisticCommand) {
        logError(null, "Table") { "Command not sent to $tableId: $command" }
    }

    // True while the command list holds a command of type T
    private inline fun <reified T : AbstractCommandVariant> optimisticActionVisibility(
            commands: Flow<List<AbstractCommandVariant>>): Flow<Boolean> =
            commands.map { it.filterIsInstance<T>().firstOrNull() }
                    .map { it != null }


    class StraddleTimerSeconds(
        private val event: TurnTimerEvent,
        private val timeProvider: TimeProvider,
    ) : suspend () -> Int {
        override suspend fun invoke(): Int =
            event.endAtMs.minus(timeProvider.now()).toDuration(DurationUnit.MILLISECONDS).toInt(DurationUnit.SECONDS).coerceAtLeast(0)
    }

    class StraddleStageFlow(
        private val source: StateFlow<PostBlind?>,
    ) : Flow<Boolean> {
        /**
         * Each collect subscribes afresh to source.B and maps values one to one without buffering.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(StraddleStageCollector(collector))
    }

    class StageTextFlow(
        private val source: StateFlow<PostBlind?>,
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) =
            source.collect(StageTextCollector(collector))
    }

    class ActionTextFlow(
        private val source: StateFlow<OccupiedSeat?>,
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) =
            source.collect(ActionTextCollector(collector))
    }

    class FlagFlow(
        private val source: StateFlow<SetWaitForBigBlind?>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(FlagCollector(collector))
    }

    /**
     * Inverts FlagFlow, so a null wait-for-big-blind event comes out true here.
     */
    class NegatedFlagFlow(
        private val source: FlagFlow,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(NegatedFlagCollector(collector))
    }

    class HasValueFlow(
        private val source: Flow<TableState>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(HasValueCollector(collector))
    }

    class ShortValueFlow(
        private val source: Flow<TableState>,
    ) : Flow<Short?> {
        override suspend fun collect(collector: FlowCollector<Short?>) =
            source.collect(ShortValueCollector(collector))
    }

    /**
     * Re-applies the pending queue membership when the observed membership is cleared
     * or equals the pending one.
     */
    class MembershipCollector(
        private val viewModel: TableViewModel,
    ) : suspend (QueueMembership?) -> Unit {
        override suspend fun invoke(membership: QueueMembership?) {
            // With no pending membership there is nothing to re-apply, so every observed value is
            // ignored.
            val pending = viewModel.pendingQueueMembership.value ?: return
            // A cleared membership or one matching the pending value both trigger a reset; any
            // other membership is left alone.
            if (membership == null || membership == pending) {
                viewModel.resetQueueMembership(pending)
            }
        }
    }

    internal class StraddleStageCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<PostBlind?> {
        override suspend fun emit(value: PostBlind?) {
            // A null blind maps to false, so the downstream always gets a Boolean and never null.
            downstream.emit(value?.stageName == PostsStageName.Straddle)
        }
    }

    internal class StageTextCollector(
        private val downstream: FlowCollector<String?>,
    ) : FlowCollector<PostBlind?> {
        override suspend fun emit(value: PostBlind?) {
            downstream.emit(
                value?.let { TimeFormatter.format(false, it.amount) },
            )
        }
    }

    internal class ActionTextCollector(
        private val downstream: FlowCollector<String?>,
    ) : FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            downstream.emit(value?.playerId)
        }
    }

    internal class FlagCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<SetWaitForBigBlind?> {
        override suspend fun emit(value: SetWaitForBigBlind?) {
            // True only for a present event with enabled == false; a null event yields false, so
            // "no event" and "enabled" both read as false.
            downstream.emit(value?.enabled == false)
        }
    }

    internal class NegatedFlagCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(value.not())
        }
    }

    internal class HasValueCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // True only when seat state exists and has a button; missing seat state reads as
            // false.
            downstream.emit(value.game.bombPotOption != null)
        }
    }

    internal class ShortValueCollector(
        private val downstream: FlowCollector<Short?>,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // Null whenever seat state or its bomb pot option is absent.
            downstream.emit(value.game.bombPotOption?.period)
        }
    }

    class TableMappedFlow(val source: Flow<TableMessage>, val timeProvider: TimeProvider,
        val viewModel: TableViewModel) : Flow<TableMessage> {

        class TableMappedFlowCollector(val downstream: FlowCollector<TableMessage>, val timeProvider: TimeProvider,
        val viewModel: TableViewModel
        ) : FlowCollector<TableMessage> {

            override suspend fun emit(value: TableMessage) {
                val message = value
                val now = timeProvider.now()
                // Only messages from the last five seconds are passed on
                if (message.sentAt < now - 5000) {
                    // The check is strict, so a message stamped exactly 5000 ms before now still
                    // passes. Timestamps and now() are compared in the same unit.
                    return
                }
                // A message is dropped without being emitted while the table id is still null.
                val currentTableId = viewModel.tableData.tableId.value ?: return
                // With no sender id, sender stays null, so the name and avatar passed on are null
                // as well.
                val sender = message.senderId()?.let { id ->
                    viewModel.userInfoRepo.observeUserMessages(id).first()
                }
                val data = UIIncomingMessages(
                    senderId = message.senderId(),
                    messageId = message.messageId,
                    name = sender?.displayName,
                    message = message.text(),
                    date = message.sentAt,
                    avatar = sender?.avatar,
                    false,
                )
                // The repository decides whether the message is forwarded downstream
                if (viewModel.userInfoRepo.canResend(data, currentTableId, timeProvider.now())) {
                    // The original message is emitted, not the UIIncomingMessages built from it.
                    // That object is only used for the canResend check, which gets a fresh now()
                    // and not the one used for the age check.
                    downstream.emit(message)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<TableMessage>) {
            // Each collect call wraps this collector in a new TableMappedFlowCollector around the
            // source. Nothing is shared between collectors.
            source.collect(
                TableMappedFlowCollector(
                    downstream = collector,
                    timeProvider = timeProvider,
                    viewModel = viewModel
                )
            )
        }

    }


    class TableActionFlow(
        val source: PlayerListFlow
    ) : Flow<PostBlind?> {
        class TableActionFilterCollector(
            val downstream: FlowCollector<PostBlind?>
        ) : FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // Null is emitted when the list holds no PostBlind, so every list from the source
                // produces an emission. This lets a collector clear the previous action.
                val firstPostBlindAction = value.filterIsInstance<PostBlind>().firstOrNull()
                downstream.emit(firstPostBlindAction)
            }

        }
        override suspend fun collect(collector: FlowCollector<PostBlind?>) {
            source.collect(
                collector = TableActionFilterCollector(collector)
            )
        }

    }

    class TableOptimisticVisibilityFlow(
        val source: PlayerListFlow,
    ) : Flow<OptimisticActionEvent?> {

        class TableOptimisticVisibilityCollector(val downstream: FlowCollector<OptimisticActionEvent?>) :
            FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // As with PostBlind, only the first match is kept, and a list with none emits
                // null.
                val firstOptimisticAction = value.filterIsInstance<OptimisticActionEvent>().firstOrNull()
                downstream.emit(firstOptimisticAction)
            }

        }

        override suspend fun collect(collector: FlowCollector<OptimisticActionEvent?>) {
            source.collect(
                collector = TableOptimisticVisibilityCollector(collector)
            )
        }

    }

    class TableSecondActionFlow(val source: PlayerListFlow) : Flow<SetWaitForBigBlind?> {

        class TableSecondActionFilterCollector(val downstream: FlowCollector<SetWaitForBigBlind?>) :
            FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // This takes the first SetWaitForBigBlind in the list and emits null when there is
                // none.
                val secondPostBlindAction = value.filterIsInstance<SetWaitForBigBlind>().firstOrNull()
                downstream.emit(secondPostBlindAction)
            }

        }

        override suspend fun collect(collector: FlowCollector<SetWaitForBigBlind?>) {
            source.collect(
                collector = TableSecondActionFilterCollector(collector)
            )
        }

    }

    class TableOptimisticBooleanFlow(
        val source: FilteredListFlow,
    ) : Flow<Boolean> {
        class TableOptimisticBooleanCollector(val downstream: FlowCollector<Boolean>) :
            FlowCollector<AbstractCommandVariant?> {
            override suspend fun emit(value: AbstractCommandVariant?) {
                // True for any non-null command, whatever its variant, so one boolean is emitted
                // for each source value.
                val hasOptimistic = value != null
                downstream.emit(hasOptimistic)
            }

        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(collector = TableOptimisticBooleanCollector(collector))
        }

    }
}
