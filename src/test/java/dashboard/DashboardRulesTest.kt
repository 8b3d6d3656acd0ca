/*
 * Checks two dashboard rules with fixed inputs. TopClubsByRake, given leagues and per-club stats,
 * is expected to rank only the first league's clubs by rake, keep three and carry the formatted
 * rake as each club's balance. TotalRakeFlow is expected to turn each stats page into the sum of
 * its rows' rake.
 */
package dashboard

import app.clubs2.ClubGame
import app.clubs2.ClubGameStats
import app.clubs2.ClubStats
import app.clubs2.ClubStatsPage
import app.clubs2.LeagueClubStats
import app.extensions.TimeFormatter
import gazebo.leagues.CommonClubInfo
import gazebo.leagues.League
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard's rules: the league panel's top clubs, the period totals. */
class DashboardRulesTest {
    /**
     * Only the fifth ClubStats argument, the rake, is set; every other field is null.
     */
    private fun stats(clubId: String, rake: Long) =
        LeagueClubStats(clubId, ClubStats(null, null, null, null, rake, null, null, null, null, null))

    @Test
    fun ranksTheFirstLeaguesClubsByRakeAndKeepsThree() {
        val clubs = listOf("a", "b", "c", "d").map { CommonClubInfo(it, "club $it", null) }
        val league = League("l1", emptyList(), "L1", emptyList(), "u1", "a", clubs, "League")
        val other = League("l2", emptyList(), "L2", emptyList(), "u1", null, listOf(CommonClubInfo("x", "club x", null)), null)
        // "a" has no stats and ranks with rake 0; the second league is not ranked.
        val top = TopClubsByRake(listOf(league, other), listOf(stats("b", 500), stats("c", 90_000), stats("d", 7_000), stats("x", 1_000_000)))
        // Expected order by rake: c 90,000, then d 7,000, then b 500; a, at 0, is cut as the
        // fourth. x is left out despite the largest rake.
        assertEquals(listOf("club c", "club d", "club b"), top.map { it.clubName })
        assertEquals(TimeFormatter.format(false, 90_000L), top.first().balance)
        // No leagues and null stats give an empty list.
        assertEquals(emptyList<Any>(), TopClubsByRake(emptyList(), null))
    }

    @Test
    fun totalRakeAddsPlayersAndGamesAndCountsMissingRakeAsZero() = runBlocking {
        val game = ClubGame("NLH", "t", "c", 0, 0, 1, 2, 5)
        fun row(rake: Long?) = ClubGameStats("u1", null, rake, null, null, null, game)
        val page = ClubStatsPage(null, null, listOf(row(100), row(null)), listOf(row(50)), null)
        // The first page sums both row lists: 100 + 0 (null rake) + 50 = 150. The null page gives
        // 0.
        assertEquals(listOf(150L, 0L), TotalRakeFlow(flowOf(page, null)).toList())
    }
}
