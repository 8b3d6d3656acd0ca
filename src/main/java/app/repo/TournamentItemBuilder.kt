/*
 * Turns a lobby tournament, its pending request, its lifecycle states and its optional general
 * state into a TournamentElement. It first picks a late-registration command, then takes the first
 * recognised lifecycle status. Finally it fills the element from the real tournament, or from a
 * placeholder when general state is missing.
 */
package app.repo

import app.extensions.TimeFormatter
import app.lobby.MultiTableTournament
import app.lobby.TournamentInProgress
import app.tournament.LateRegEvent
import app.tournament.TournamentElement
import app.tournament.TournamentRequest
import app.tournament.TournamentStatus
import app.tournament.mtt.GeneralTournamentState
import io.brivalia.client.R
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
    flatten: TournamentRequest?,
    statusActual: List<AbstractTournamentLifecycleState>?,
    generalState: GeneralTournamentState?,
    repo: LobbyRepo,
    tournament: MultiTableTournament,
): TournamentElement {
    val state = generalState ?: LobbyRepo.EMPTY
    // Cases are checked in order, so a registered hero in a running tournament gets Idle whatever
    // the request is. Anything unmatched falls through to Open.
    val lateReg = when {
        tournament.isHeroRegistered && tournament.status is TournamentInProgress -> LateRegEvent.Idle
        tournament.isHeroRegistered.not() && tournament.isLateRegistrationEnabled == true && tournament.status is TournamentInProgress && flatten is TournamentRequest.Register -> LateRegEvent.LateReg(
            minLeft = state.registrationOpenUntilBlindLevel?.let { limit ->
                val lateRegEndAt = state.startAtMs + limit * state.blindLevelDurationMs
                // Late registration ends limit blind levels after the start. For example, start 0,
                // limit 3 and levels of 600000 ms give an end of 1800000. At now = 1000000 the
                // remaining time is 800000, so 800000 / 60000 + 1 = 14 minutes. Without a limit,
                // minLeft is null.
                val remainingMs = lateRegEndAt - repo.timeProvider.now()
                (remainingMs / (1.minutes.inWholeMilliseconds) + 1).toInt()
            },
        )

        tournament.isHeroRegistered && tournament.status !is TournamentInProgress && flatten is TournamentRequest.Unregister -> LateRegEvent.Pending
        tournament.isHeroRegistered.not() && tournament.status !is TournamentInProgress && flatten is TournamentRequest.Register -> LateRegEvent.Closed

        else -> {
            LateRegEvent.Open
        }
    }

    // Без общего состояния элемент строится по турниру-заглушке
    val source = if (generalState == null) LobbyRepo.PLACEHOLDER_TOURNAMENT else tournament

    val status = when {
        // A null or empty list gives Unknown. Otherwise the first state that maps to a status
        // wins, and a list holding only unrecognised states also ends as Unknown.
        statusActual.isNullOrEmpty() -> TournamentStatus.Unknown
        else -> statusActual.firstNotNullOfOrNull { lifecycle ->
            when (lifecycle) {
                is InProgress -> TournamentStatus.InProgress
                is ScheduledBreak -> TournamentStatus.BreakStarted
                is Cancelled -> TournamentStatus.Cancelled(
                    when (lifecycle.cancellationReason is CancelledManually) {
                        true -> repo.resourceProvider.getString2(R.string.mtt_status_cancelled)
                        false -> repo.resourceProvider.getString2(R.string.mtt_status_breaked)
                    }
                )

                is Finished -> TournamentStatus.Finished
                is AwaitingStart -> TournamentStatus.AwaitingStart
                else -> null
            }
        } ?: TournamentStatus.Unknown
    }

    // Display fields come from source, but areaId is always taken from the real tournament.
    return TournamentElement(
        id = source.tournamentId,
        name = source.name,
        startDate = source.startAtMs?.let { Date(it) },
        isHeroRegistered = source.isHeroRegistered,
        isPrizeGuaranteed = source.minPrizePool != null,
        guaranteePrize = source.minPrizePool?.let { TimeFormatter.format(false,it) },
        gameType = GameType.parse(source.gameType),
        buyIn = source.buyIn,
        participants = source.registeredPlayerCount,
        isInProgress = source.status is TournamentInProgress,
        isLateRegEnabled = source.isLateRegistrationEnabled ?: false,
        status = source.status,
        command = lateReg,
        prizeFund = state.prizeFund.takeIf { generalState != null }?.let { TimeFormatter.format(false,it) } ?: "",
        isNotCollected = generalState == null,
        tournamentStatus = status,
        isNotVisibleInEmbeddedState = status is TournamentStatus.Finished ||
            status is TournamentStatus.Cancelled ||
            status is TournamentStatus.Unknown ||
            status is TournamentStatus.InProgress && source.isHeroRegistered,
        areaId = tournament.areaId,
    )
}
