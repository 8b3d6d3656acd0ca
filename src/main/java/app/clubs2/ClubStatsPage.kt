package app.clubs2

import bridge.PokerValue

/**
 * The games of a club or league in a period (getClubGamesStats, getLeagueGamesStats): cash-game
 * rows per player and per game, tournament rows, and the member and player counts.
 */
open class ClubStatsPage(
    val memberCount: Int?,
    val playersCount: Int?,
    val players: List<ClubGameStats>?,
    val games: List<ClubGameStats>?,
    val tournaments: List<ClubTournamentStats>?,
) : PokerValue {
    /** The dashboard's name for players. */
    val playerStats: List<ClubGameStats>?
        get() = players

    /** The dashboard's name for games. */
    val gameStats: List<ClubGameStats>?
        get() = games

    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.GamesStats" }
}

/** One cash-game row of a ClubStatsPage: the player, what the club took and paid, and the game. */
open class ClubGameStats(
    val userId: String?,
    val fee: Long?,
    val rake: Long?,
    val winnings: Long?,
    val payments: Long?,
    val participants: Long?,
    val game: ClubGame,
)

/** The cash game a ClubGameStats row belongs to. */
open class ClubGame(
    val type: String,
    val tableName: String,
    val clubName: String,
    val startTime: Long,
    val duration: Long,
    val smallBlind: Long,
    val bigBlind: Long,
    val rakePercent: Int,
) {
    /** The dashboard's name for type. */
    val gameType: String
        get() = type
}

/** One tournament row of a ClubStatsPage. */
open class ClubTournamentStats(
    val userId: String?,
    val fee: Long?,
    val winnings: Long?,
    val tableName: String,
    val clubName: String,
    val type: String,
    val startTime: Long,
    val duration: Long,
    val buyIn: Long,
    val rakePercent: Int,
)
