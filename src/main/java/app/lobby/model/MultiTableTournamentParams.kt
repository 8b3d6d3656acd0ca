/*
 * Full settings for a multi-table tournament: a required name, blind structure, start stack,
 * buy-in, table size, game type, minimum participant count and start time, plus six nullable
 * extras for prize pool, maximum participants, rake, late registration, breaks and rebuys.
 */
package app.lobby.model

import app.poker.model.EntityId as GameOwnerId

/**
 * gameOwnerId is a plain constructor parameter rather than a val because AbstractTournamentParams
 * already declares and stores that property.
 */
open class MultiTableTournamentParams(
    gameOwnerId: GameOwnerId,
    val name: String,
    val blindStructure: AbstractBlindStructure,
    val startStack: Long,
    val buyIn: Long,
    val tableSize: Short,
    val gameType: AbstractGameType,
    val minParticipantsNumber: Int,
    val startAtMs: Long,
    val minPrizePool: Long?,
    val maxParticipantsNumber: Int?,
    val rake: AbstractTournamentRake?,
    val lateRegistrationParams: AbstractLateRegistrationParams?,
    val breakSettings: AbstractBreak?,
    val rebuySettings: AbstractRebuy?
) : AbstractTournamentParams(gameOwnerId) {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.MultiTableTournamentParams"
    }

    override fun typeName(): String =
        TYPE_NAME
}
