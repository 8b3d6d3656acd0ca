/*
 * Extends the tournament summary with total buy-in, places paid and a nullable player list; the
 * eleven inherited values are passed in order straight to the GameStatsEntry constructor.
 */
package app.clubs2

/** Detailed tournament stats with player breakdown. */
open class MelvarioGameStatsResponse(
    tournamentId: String,
    tournamentName: String,
    startAtMs: Long,
    gameType: String,
    rakeSize: Int,
    buyIn: Long,
    startStack: Long,
    winnerPlayerId: String?,
    totalRake: Long?,
    durationMs: Long?,
    totalProfit: Long?,
    val totalBuyIn: Long?,
    val placesPaid: Int?,
    val players: List<MelvarioGamePlayer>?,
) : GameStatsEntry(tournamentId, tournamentName, startAtMs, gameType, rakeSize,
    buyIn, startStack, winnerPlayerId, totalRake, durationMs, totalProfit) {
    /**
     * Overriding here makes an instance report this class's constant instead of the parent's.
     */
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.TournamentDetailedStats" }
}
