/*
 * One tournament entry for a list, mixing raw values such as buyIn and startDate with display
 * strings such as prizeFund.
 */
package app.tournament

import app.lobby.AbstractTournamentStatus
import io.brivalia.client.ui.util.GameType
import java.util.Date

/**
 * Holds two status fields, an AbstractTournamentStatus and a TournamentStatus, plus a LateRegEvent
 * command.
 */
data class TournamentElement(
    val id: String,
    val name: String,
    val startDate: Date?,
    val isHeroRegistered: Boolean,
    val isPrizeGuaranteed: Boolean,
    val guaranteePrize: String?,
    val gameType: GameType?,
    val buyIn: Long,
    val participants: Int?,
    val isInProgress: Boolean,
    val isLateRegEnabled: Boolean,
    val status: AbstractTournamentStatus,
    val command: LateRegEvent,
    val prizeFund: String,
    val isNotCollected: Boolean,
    val tournamentStatus: TournamentStatus,
    val isNotVisibleInEmbeddedState: Boolean,
    val areaId: String?,
)
