package app.repo

import app.extensions.TimeFormatter
import app.lobby.MultiTableTournament
import app.lobby.Scheduled
import app.tournament.LateRegEvent
import app.tournament.TournamentElement
import app.tournament.TournamentRequest
import app.tournament.TournamentStatus
import app.tournament.mtt.GeneralTournamentState
import io.brivalia.client.ui.util.GameType
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import tournament.AbstractTournamentLifecycleState
import tournament.AwaitingStart
import tournament.Cancelled
import tournament.CancelledManually
import tournament.Finished
import tournament.InProgress
import tournament.ScheduledBreak

/**
 * Собирает [TournamentElement] для турнира.
 * Если общего состояния ещё нет, используются заглушки [LobbyRepo.EMPTY] и [LobbyRepo.PLACEHOLDER_TOURNAMENT].
 */
internal fun buildTournamentItem(
    flatten: TournamentRequest,
    statusActual: List<AbstractTournamentLifecycleState>?,
    generalState: GeneralTournamentState?,
    repo: LobbyRepo,
    tournament: MultiTableTournament,
): TournamentElement {
    // Without a general state, EMPTY supplies the zero blind and start values used below.
    val state = generalState ?: LobbyRepo.EMPTY
    val lateReg = when {
        tournament.isRegistered && tournament.status is Scheduled -> LateRegEvent.Idle
        tournament.isRegistered.not() && tournament.isLateRegistrationEnabled == true && tournament.status is Scheduled && flatten is TournamentRequest.Register -> LateRegEvent.LateReg(
            remainingLateRegLevels = state.registrationOpenUntilBlindLevel?.let { limit ->
                val lateRegEndAt = state.startAtMs + limit * state.blindLevelDurationMs
                // Example: start 0, limit 3, 10-minute levels gives an end of 1,800,000 ms; with
                // 450,000 ms left that is 450,000 / 60,000 + 1 = 8.
                val remainingMs = lateRegEndAt - repo.timeProvider.currentTimeMs()
                (remainingMs / (1.minutes.inWholeMilliseconds) + 1).toInt()
            },
        )

        // The branches are checked in order, so an earlier match wins, and anything unmatched
        // falls to Open.
        tournament.isRegistered && tournament.status !is Scheduled && flatten is TournamentRequest.Unregister -> LateRegEvent.Pending
        tournament.isRegistered.not() && tournament.status !is Scheduled && flatten is TournamentRequest.Register -> LateRegEvent.Closed

        else -> {
            LateRegEvent.Open
        }
    }

    // Без общего состояния элемент строится по турниру-заглушке
    val source = if (generalState == null) LobbyRepo.PLACEHOLDER_TOURNAMENT else tournament

    val status = when {
        // The first lifecycle entry that maps to a status wins; if none maps, the status is
        // Unknown.
        statusActual.isNullOrEmpty() -> TournamentStatus.Unknown
        else -> statusActual.firstNotNullOfOrNull { lifecycle ->
            when (lifecycle) {
                is InProgress -> TournamentStatus.InProgress
                is ScheduledBreak -> TournamentStatus.BreakStarted
                is Cancelled -> TournamentStatus.Cancelled(
                    when (lifecycle.cancellationReason is CancelledManually) {
                        // A manual cancellation and any other cancellation reason get different
                        // resource strings.
                        true -> repo.resourceProvider.getString(SharedR.string.mtt_status_cancelled)
                        false -> repo.resourceProvider.getString(SharedR.string.mtt_status_breaked)
                    }
                )

                is Finished -> TournamentStatus.Finished
                is AwaitingStart -> TournamentStatus.AwaitingStart
                else -> null
            }
        } ?: TournamentStatus.Unknown
    }

    // Only the id, name and other listed fields come from source; areaId always comes from the
    // real tournament, and lateReg and prizePool are worked out from the general state.
    return TournamentElement(
        id = source.id,
        name = source.name,
        startTime = source.startAtMs?.let { Date(it) },
        isRegistered = source.isRegistered,
        hasGuaranteedPrizePool = source.minPrizePool != null,
        guaranteedPrize = source.minPrizePool?.let { TimeFormatter.format(false,it) },
        gameType = GameType.parse(source.gameType),
        buyIn = source.buyIn,
        numPlayers = source.registeredPlayerCount,
        isRunning = source.status is Scheduled,
        isLateRegAvailable = source.isLateRegistrationEnabled ?: false,
        registrationInfo = source.status,
        lateReg = lateReg,
        prizePool = state.prizeFund.takeIf { generalState != null }?.let { TimeFormatter.format(false,it) } ?: "",
        notCollected = generalState == null,
        status = status,
        notVisibleInEmbeddedState = status is TournamentStatus.Finished ||
            status is TournamentStatus.Cancelled ||
            status is TournamentStatus.Unknown ||
            status is TournamentStatus.InProgress && source.isRegistered,
        areaId = tournament.areaId,
    )
}
