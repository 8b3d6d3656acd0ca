package app.results

import app.lobby2.Area
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ResourceLookup as ResourceProvider
import app.poker.ui.TimeProvider
import app.poker.ui.stateIn as shareLoadable
import app.poker.ui.toFlow as loadingFlow
import app.repo.AreaFlow
import app.table.flow.SwitchingFlow
import app.repo.AreaRepo
import app.repo.CountdownState
import app.repo.TimeBound
import app.repo.TournamentRepo
import app.tournament.TournamentDetailData
import app.tournament.TournamentStatus
import app.tournament.isTracked
import app.tournament.mtt.GeneralTournamentState
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed as asState
import auth.AuthService
import tournament.AbstractBreak as TournamentSuspended
import tournament.AbstractTournamentLifecycleState as TournamentEvent
import tournament.AwaitingStart as RegistrationOpened
import tournament.Cancelled as TournamentCancelled
import tournament.Finished as TournamentFinished
import tournament.InProgress as TournamentStarted
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds

/**
 * Exposes one tournament's detail screen as state flows built in viewModelScope: repository info,
 * participants, lifecycle events and the signed-in user are combined into display data, from which
 * a live start countdown and a late-registration clock are derived.
 */
class TournamentDetailViewModel(
    val tournament: TournamentAddress,
    tournamentRepo: TournamentRepo,
    areaRepo: AreaRepo,
    auth: AuthService,
    timeProvider: TimeProvider,
    val resourceProvider: ResourceProvider,
) : CommonViewModel() {

    /**
     * This one stream feeds three consumers below: the loading flag, the combined details and the
     * late-registration timer.
     */
    private val tournamentInfo = tournamentRepo.observeTournamentInfo(tournament).shareLoadable(viewModelScope)

    val tournamentState = tournamentRepo.tournamentParticipantsFlow.observe(tournament)

    /**
     * A null event list maps to Unknown. Upstream collection is kept for 5000 ms after the last
     * subscriber leaves, and Unknown is the value until the first mapping arrives.
     */
    private val lifecycleStatus = tournamentRepo.observeLifecycleEvents(tournament)
        .map { events -> events.toLifecycleStatus() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TournamentStatus.Unknown)

    /**
     * Computed once from the address at construction, so it is a plain value rather than a flow
     * and never updates.
     */
    val isTracked = tournament.isTracked()
    /**
     * Starts as true, so the screen shows loading until the first loading value arrives.
     */
    val isDetailsLoading = tournamentInfo.loadingFlow().asState(viewModelScope, true)

    /**
     * combine waits until all four sources have emitted once, and filterNotNull holds it back
     * while content or credentials are null, so the value stays null until then. A null
     * participant list counts as not registered; otherwise registration means some participant id
     * equals the user's id.
     */
    val tournamentDetails = (
        combine(
            tournamentInfo.map { it.content }.filterNotNull(),
            tournamentState,
            auth.credentialsFlow.filterNotNull(),
            lifecycleStatus
        ) { info, state, user, status ->

            val isRegistered = state?.any { it.id == user.id } ?: false

            info.toUI(isRegistered, status, resourceProvider)

        }
    ).asState(viewModelScope, null)

    /**
     * Looks up the area for the referrer, or the global area's club id when referrerId is null; a
     * missing area or name becomes an empty string.
     */
    val tournamentName = AreaFlow(SwitchingFlow(areaRepo.shareableClubsService.clubsFlow, 2), tournament.referrerId ?: Area.globalArea.clubId)
        .map { it?.name ?: "" }
        .asState(viewModelScope, "")

    /**
     * distinctUntilChanged restarts the ticker only when the start time changes, and flatMapLatest
     * cancels the previous ticker when that happens.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val countdownText = (
        tournamentDetails
            .filterNotNull()
            .map { it.startAtMs }
            .distinctUntilChanged()
            .flatMapLatest { startAtMs -> countdownUpdates(TimeProviderSupplier(timeProvider), startAtMs) }
            .map(::countdownFor)
    ).asState(viewModelScope, null)

    /**
     * Each new non-null info value replaces the previous late-registration clock. The state is
     * Unset until the first clock value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val timerState = tournamentInfo.map { it.content }
        .filterNotNull()
        .flatMapLatest { tournamentRepo.lateRegClock(it) }
        .asState(viewModelScope, TimeBound.Unset)

    // The first event that maps to a known status wins; anything else is Unknown.
    private fun List<TournamentEvent>?.toLifecycleStatus(): TournamentStatus =
        this?.firstNotNullOfOrNull { event ->
            when (event) {
                is RegistrationOpened -> TournamentStatus.AwaitingStart
                is TournamentStarted -> TournamentStatus.InProgress
                is TournamentSuspended -> TournamentStatus.BreakStarted
                is TournamentFinished -> TournamentStatus.Finished
                is TournamentCancelled -> TournamentStatus.Cancelled(
                    resourceProvider.getString2(if (event.cancellationReason is tournament.NotEnoughPlayers) 2132018391 else 2132018393))
                else -> null
            }
        } ?: TournamentStatus.Unknown

    /**
     * Money and stack amounts go through the compact formatter with the default cents config. Null
     * min, average or max stacks show as "-", and a buy-in of zero or less marks the tournament as
     * a freeroll.
     */
    fun GeneralTournamentState.toUI(
        amIRegister: Boolean,
        tournamentLifecycleStatus: TournamentStatus,
        resourceProvider: ResourceProvider,
    ): TournamentDetailData {
        // blindLevelDurationMs is passed as its raw millisecond number in string form, not
        // formatted as a duration.
        return TournamentDetailData(
            tournamentId = tournamentId,
            name = name,
            startAtMs = startAtMs,
            buyIn = CompactNumberFormatter.format(buyIn, CentsFormatConfig.DEFAULT),
            prizeFund = CompactNumberFormatter.format(prizeFund, CentsFormatConfig.DEFAULT),
            currentBlindLevel = currentBlindLevel.toString(),
            registeredPlayerCount = registeredPlayerCount.toString(),
            blindLevelDurationMs = blindLevelDurationMs.toString(),
            initialParticipantStack = CompactNumberFormatter.format(initialParticipantStack, CentsFormatConfig.DEFAULT),
            currentTableId = currentTableId,
            inGamePlayerCount = inGamePlayerCount,
            minStack = minStack?.let { CompactNumberFormatter.format(it, CentsFormatConfig.DEFAULT) } ?: "-",
            averageStack = averageStack?.let { CompactNumberFormatter.format(it, CentsFormatConfig.DEFAULT) } ?: "-",
            maxStack = maxStack?.let { CompactNumberFormatter.format(it, CentsFormatConfig.DEFAULT) } ?: "-",
            isHeroRegistered = amIRegister,
            isFreeroll = buyIn <= 0L,
            tournamentStatus = tournamentLifecycleStatus
        )
    }

    // Emits the milliseconds left until the start, negative once it has passed.
    private fun countdownUpdates(now: TimeProviderSupplier, startTimeMs: Long): Flow<Long> =
        flow {
                // The collector is handed to collectTicker, so whatever it emits into it becomes
                // this flow's values.
                collectTicker(this, now, startTimeMs)
        }

    /** The clock the start countdown (`collectTicker`) reads. */
    class TimeProviderSupplier(private val timeProvider: TimeProvider) : () -> Long {
        /**
         * Reads the provider on every call, so each tick sees the current time rather than a
         * captured one.
         */
        override fun invoke(): Long = timeProvider.now()
    }

    // Negative values mean the tournament is already running.
    private fun countdownFor(startTimeMs: Long): CountdownState {
        return if (startTimeMs < 0) {
            // For example, -3_725_000 gives 3725 whole seconds.
            val pastTime = (startTimeMs * -1).milliseconds.inWholeSeconds
            val hours = (pastTime / 60 / 60).toInt()
            val minutes = (pastTime / 60 - (hours * 60)).toInt()
            // Continuing the example: hours 1, minutes 62 - 60 = 2, seconds 3725 - 3600 - 120 = 5,
            // giving Ongoing(1, 2, 5).
            val seconds = (pastTime - hours * 60 * 60 - minutes * 60).toInt()
            return CountdownState.Ongoing(hours, minutes, seconds)
        } else {
            // Sub-second remainders are dropped, so 999 ms shows as 0 seconds.
            val remainingTime = startTimeMs.milliseconds.inWholeSeconds
            val hours = (remainingTime / 60 / 60).toInt()
            val minutes = (remainingTime / 60 - (hours * 60)).toInt()
            val seconds = (remainingTime - (hours * 3600) - (minutes * 60)).toInt()
            // Days are truncated on their own, not derived from hours. For example, 180_000_000 ms
            // is 50 hours and 2 whole days.
            val days = startTimeMs.milliseconds.inWholeDays.toInt()
            // From 48 hours on, only the day count is shown, so 50 hours gives FarToTheStart(2).
            // Below that, for example 7_265_000 ms gives 2 h, 1 min, 5 s as SoonToTheStart(2, 1,
            // 5).
            return if (hours >= 2 * 24) CountdownState.FarToTheStart(days)
            else CountdownState.SoonToTheStart(hours, minutes, seconds)
        }
    }

    companion object {
        /**
         * All text fields are empty strings and the status is Unknown. startAtMs is
         * Long.MAX_VALUE, the latest start a Long can hold.
         */
        val EMPTY_TOURNAMENT = TournamentDetailData(
            tournamentId = "",
            name = "",
            startAtMs = Long.MAX_VALUE,
            buyIn = "",
            prizeFund = "",
            currentBlindLevel = "",
            registeredPlayerCount = "",
            blindLevelDurationMs = "",
            initialParticipantStack = "",
            currentTableId = null,
            inGamePlayerCount = null,
            minStack = "",
            averageStack = "",
            maxStack = "",
            isHeroRegistered = false,
            isFreeroll = false,
            tournamentStatus = TournamentStatus.Unknown
        )
    }
}
