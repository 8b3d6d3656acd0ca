/*
 * Describes one multi-table tournament in the lobby listing. tournamentId, order and areaId pass
 * to AbstractTournament. name, buyIn, isHeroRegistered, status and gameType are required, while
 * the prize pool, start time, participant limits, late registration flag and player count may be
 * null.
 */
package app.lobby

class MultiTableTournament(tournamentId: String, order: String?, areaId: String?, val name: String, val buyIn: Long, val isHeroRegistered: Boolean, val status: AbstractTournamentStatus, val gameType: String, val minPrizePool: Long?, val startAtMs: Long?, val minParticipantsNumber: Int?, val maxParticipantsNumber: Int?, val isLateRegistrationEnabled: Boolean?, val registeredPlayerCount: Int?) : AbstractTournament(tournamentId,order,areaId) {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.MultiTableTournament"
    }
}
