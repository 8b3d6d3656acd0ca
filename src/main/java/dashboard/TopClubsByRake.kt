/*
 * Ranks the first league's clubs by rake from a separate stats list and formats the top three for
 * display.
 */
package dashboard

import app.obralor.TopClubsItem
import app.clubs2.LeagueClubStats
import app.extensions.TimeFormatter
import gazebo.leagues.League

object TopClubsByRake {
    operator fun invoke(leagueInfos: List<League>, clubInfos: List<LeagueClubStats>?): List<TopClubsItem> {
        // Only the first league is read, and an empty league list returns an empty result.
        val leagueInfo = leagueInfos.firstOrNull() ?: return emptyList()

        val clubs = leagueInfo.leagueClubsInfo.orEmpty()
        // A club absent from the stats, or with a null rake, ranks with rake 0; a duplicate clubId
        // keeps its last entry.
        val rakes =
            clubInfos
                ?.associate { it.clubId to it.stats }
                .orEmpty()

        // The three clubs with the highest rake
        return clubs
            .map { it.name to (rakes[it.clubId]?.rake ?: 0L) }
            .sortedByDescending { (_, rake) -> rake }
            .take(3)
            .map { (name, rake) ->
                TopClubsItem(
                    clubName = name,
                    balance = TimeFormatter.format(false, rake),
                )
            }
    }
}
