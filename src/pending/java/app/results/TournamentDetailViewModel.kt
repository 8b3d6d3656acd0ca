package app.results

import app.lobby2.Area
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ResourceProvider
import app.poker.ui.TimeProvider
import app.poker.ui.dataFlow
import app.poker.ui.loadingFlow
import app.poker.ui.shareLoadable
import app.repo.AreaRepo
import app.repo.CountdownState
import app.repo.TimeBound
import app.repo.TournamentRepo
import app.tournament.TournamentDetailData
import app.tournament.TournamentStatus
import app.tournament.isTracked
import app.tournament.mtt.GeneralTournamentState
import app.viewmodel.CommonViewModel
import app.viewmodel.asState
import app.viewmodel.stateOf
import auth.AuthService
import tournament.ScheduledBreak
import events.TournamentCancelled
import events.TournamentEvent
import events.TournamentFinished
import events.RegistrationOpened
import events.TournamentStarted
import events.TournamentSuspended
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

class TournamentDetailViewModel(
    val tournament: TournamentAddress,
    tournamentRepo: TournamentRepo,
    areaRepo: AreaRepo,
    auth: AuthService,
    timeProvider: TimeProvider,
    val resourceProvider: ResourceProvider,
) : CommonViewModel() {

    private val tournamentInfo = viewModelScope.shareLoadable(tournamentRepo.observeTournamentInfo(tournament))

    val tournamentState = tournamentRepo.tournamentParticipantsFlow[tournament]

    /**
     * Lifecycle status starts as Unknown and is shared while observed, staying active for 5 s
     * after the last subscriber leaves so a short resubscription does not restart the upstream.
     */
    private val lifecycleStatus = tournamentRepo.observeLifecycleEvents(tournament)
        .map { events -> events.toLifecycleStatus() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TournamentStatus.Unknown)

    val isTracked = tournament.isTracked()
    val isLoading = tournamentInfo.loadingFlow().asState(viewModelScope, true)

    /**
     * Nothing is emitted until tournament info and a signed-in user both exist, because null info
     * and a null user are filtered out upstream.
     */
    val tournamentDetails = viewModelScope.stateOf(
        combine(
            tournamentInfo.dataFlow().filterNotNull(),
            tournamentState,
            auth.user.filterNotNull(),
            lifecycleStatus
        ) { info, state, user, status ->

            val isRegistered = state?.any { it.id == user.id } ?: false

            info.toUI(isRegistered, status, resourceProvider)

        }
    )

    /**
     * Tournaments without an area id fall back to the default area; a missing area shows an empty
     * name.
     */
    val tournamentName = areaRepo.observeArea(tournament.areaId ?: Area.DEFAULT.id)
        .map { it?.name ?: "" }
        .asState(viewModelScope, "")

    @OptIn(ExperimentalCoroutinesApi::class)
    val countdownText = viewModelScope.stateOf(
        tournamentDetails
            .filterNotNull()
            .map { it.startAtMs }
            .distinctUntilChanged()
            .flatMapLatest { startAtMs -> countdownUpdates({ timeProvider.now() }, startAtMs) }
            .map(::countdownFor)
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    val timerState = tournamentInfo.dataFlow()
        .filterNotNull()
        .flatMapLatest { tournamentRepo.observeTimeBound(it) }
        .asState(viewModelScope, TimeBound.Unset)

    // The first event that maps to a known status wins; anything else is Unknown.
    private fun List<TournamentEvent>?.toLifecycleStatus(): TournamentStatus =
        this?.firstNotNullOfOrNull { event ->
            when (event) {
                is RegistrationOpened -> TournamentStatus.Registering
                is TournamentStarted -> TournamentStatus.Running
                is TournamentSuspended ->
                    if (event.reason is ScheduledBreak) TournamentStatus.Suspended(resourceProvider.getString(2132018391))
                    else TournamentStatus.Suspended(resourceProvider.getString(2132018393))
                is TournamentFinished -> TournamentStatus.Finished
                is TournamentCancelled -> TournamentStatus.Cancelled
                else -> null
            }
        } ?: TournamentStatus.Unknown

    fun GeneralTournamentState.toUI(
        amIRegister: Boolean,
        tournamentLifecycleStatus: TournamentStatus,
        resourceProvider: ResourceProvider,
    ): TournamentDetailData {
        return TournamentDetailData(
            tournamentName = name,
            gameName = gameName,
            startAtMs = startAtMs,
            buyIn = CompactNumberFormatter.format(buyIn, false, true, 23),
            guaranteedPrize = CompactNumberFormatter.format(prizeFund, false, true, 23),
            currentBlindLevel = currentBlindLevel.toString(),
            playersInGame = inGamePlayerCount.toString(),
            playersRegistered = registeredPlayerCount.toString(),
            startingChips = CompactNumberFormatter.format(initialParticipantStack, false, true, 23),
            currentTableId = currentTableId,
            rebuySettings = rebuySettings,
            blindTime = blindTime?.let { CompactNumberFormatter.formatWithConfig(it, CentsFormatConfig.DEFAULT) } ?: "-",
            lateRegistration = lateRegistration?.let { CompactNumberFormatter.format(it, false, true, 23) } ?: "-",
            prize = prize?.let { CompactNumberFormatter.formatWithConfig(it, CentsFormatConfig.DEFAULT) } ?: "-",
            isRegistered = amIRegister,
            isFreeroll = buyIn <= 0L,
            status = tournamentLifecycleStatus
        )
    }

    // Emits the milliseconds left until the start, negative once it has passed.
    private fun countdownUpdates(now: () -> Long, startTimeMs: Long): Flow<Long> =
        flow {
            while (true) {
                // The first value is emitted at once and then once per second; the difference
                // keeps going negative after the start, so the loop never ends on its own and only
                // stops when the collector is cancelled.
                emit(startTimeMs - now())
                delay(1_000)
            }
        }

    // Negative values mean the tournament is already running.
    private fun countdownFor(startTimeMs: Long): CountdownState {
        return if (startTimeMs < 0) {
            // The sign is flipped so the same split works for elapsed time; e.g. -3_725_000 ms
            // becomes 3725 s, shown as 1 h 2 m 5 s.
            val pastTime = (startTimeMs * -1).milliseconds.inWholeSeconds
            val hours = (pastTime / 60 / 60).toInt()
            val minutes = (pastTime / 60 - (hours * 60)).toInt()
            // Seconds are what is left after whole hours and minutes are taken out, so each unit
            // stays within its range except hours, which are not capped.
            val seconds = (pastTime - hours * 60 * 60 - minutes * 60).toInt()
            return CountdownState.Ongoing(hours, minutes, seconds)
        } else {
            val remainingTime = startTimeMs.milliseconds.inWholeSeconds
            val hours = (remainingTime / 60 / 60).toInt()
            val minutes = (remainingTime / 60 - (hours * 60)).toInt()
            val seconds = (remainingTime - (hours * 3600) - (minutes * 60)).toInt()
            val days = startTimeMs.milliseconds.inWholeDays.toInt()
            // Beyond 48 whole hours only the day count is shown; e.g. 50 h left gives hours = 50
            // and days = 2, so FarToTheStart(2), while 47 h 59 m still shows the clock.
            return if (hours >= 2 * 24) CountdownState.FarToTheStart(days)
            else CountdownState.SoonToTheStart(hours, minutes, seconds)
        }
    }

    companion object {
        val EMPTY_TOURNAMENT = TournamentDetailData(
            tournamentName = "",
            gameName = "",
            startAtMs = Long.MAX_VALUE,
            buyIn = "",
            guaranteedPrize = "",
            currentBlindLevel = "",
            playersInGame = "",
            playersRegistered = "",
            startingChips = "",
            currentTableId = null,
            rebuySettings = null,
            blindTime = "",
            lateRegistration = "",
            prize = "",
            isRegistered = false,
            isFreeroll = false,
            status = TournamentStatus.Unknown
        )
    }
}
