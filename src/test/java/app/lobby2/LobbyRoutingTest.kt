/*
 * Checks, each test on its own, navigation arguments, settings flows, the new-game chooser,
 * mapping a club to a lobby area, and lobby row ordering and diffing. Each settings test gives
 * AppSettingsPreferences its own SharedPreferences file, so stored values do not carry between
 * tests. The flow tests start collecting with async on Dispatchers.Unconfined before writing, then
 * take exactly two values.
 */
package app.lobby2

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDirections
import app.addtable.AddNewTableDialogArgs
import app.addtable.AddNewTableDialogDirections
import app.addtable.AddNewTableViewModel
import app.clubs2.ClubInfo
import app.host.HostFragmentArgs
import app.lobby3.LobbyItem
import app.lobby3.LobbyItemDiffCallback
import app.model.switches.AppSettingsPreferences
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.TableType
import io.brivalia.client.ui.lobby.RecommendedClub
import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LobbyRoutingTest {

    @Test
    fun splashHandsTheHostItsStartFlagsUnderTheLiteralActionId() {
        // The two flags are isLoggedIn and isGoogleAuth, in that order, as the assertions below
        // show.
        val directions = SplashFragmentDirections.ActionSplashToHostArgs(true, false)
        // The literal id in the directions is the graph's splash-to-host action.
        assertEquals(R.id.action_splash_to_host, directions.actionId)

        // The host's args are read back from the very bundle the directions build.
        val args = HostFragmentArgs.fromBundle(directions.arguments)
        assertTrue(args.isLoggedIn)
        assertFalse(args.isGoogleAuth)
        // Opened without arguments (a start destination), the host reads both flags as false.
        assertEquals(HostFragmentArgs(false, false), HostFragmentArgs.fromBundle(Bundle()))
    }

    @Test
    fun lobbyOpensAddNewTableWithANullLeagueButNotWithoutAClub() {
        val args = AddNewTableDialogArgs.fromBundle(
            MainFragmentDirections.AddNewTableAction("club-1", null).arguments
        )
        assertEquals("club-1", args.clubId)
        assertNull(args.leagueId)
        // An empty bundle has no clubId, and reading it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AddNewTableDialogArgs.fromBundle(Bundle()) }
    }

    @Test
    fun lobbyListTypeFollowsTheStoredSetting() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("lobby-settings", Context.MODE_PRIVATE)
        val settings = AppSettingsPreferences(preferences)

        // Unconfined starts the collector in place, so it reads the current value before the write
        // on the next line.
        val values = async(Dispatchers.Unconfined) {
            settings.observeLastSelectedLobbyListType().take(2).toList()
        }
        settings.setLastSelectedLobbyListType(false)

        // Unset, the lobby list type defaults to true; the change then arrives as it is stored.
        assertEquals(listOf(true, false), withTimeout(30_000) { values.await() })
    }

    @Test
    fun newGameChooserSendsCashGamesToTableCreationAndTheRestToTournamentCreation() {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("add-table-settings", Context.MODE_PRIVATE)
        // 'club-1' and 'league-1' are what the cash-game route must pass on.
        val viewModel = AddNewTableViewModel("club-1", "league-1", AppSettingsPreferences(preferences))
        val requests = mutableListOf<NavDirections>()
        // getContentIfNotHandled yields each event's content once, so a redelivered event is not
        // recorded twice.
        viewModel.dialogs.observeForever { event -> event.getContentIfNotHandled()?.let(requests::add) }

        viewModel.onTableTypeSelected(TableType.PLO)
        viewModel.onTableTypeSelected(TableType.MTT)

        // Cash games carry the club and league on to table creation; a tournament only its type.
        assertEquals(
            listOf(
                AddNewTableDialogDirections.actionAddNewTableToCreateTable("PLO", "club-1", "league-1"),
                AddNewTableDialogDirections.actionAddNewTableToCreateTournament("MTT"),
            ),
            requests,
        )
    }

    @Test
    fun hostRewardCounterFollowsTheConfirmedReward() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("reward-settings", Context.MODE_PRIVATE)
        val settings = AppSettingsPreferences(preferences)
        // Stored before observing starts, so 2 is the first value the flow gives.
        settings.setConfirmedReward(2)

        val values = async(Dispatchers.Unconfined) {
            settings.observeRewardCounter().take(2).toList()
        }
        settings.setConfirmedReward(3)

        // The stored day first, then the day the host writes after a claim.
        assertEquals(listOf<Short?>(2, 3), withTimeout(30_000) { values.await() })
    }

    @Test
    fun aClubBecomesALobbyAreaTypedByItsDisplayId() {
        // Only the display id and the suspended flag vary.
        fun club(displayId: String, suspended: Boolean?) = ClubInfo(
            "club-id", "Club", emptyList(), emptyList(), null, null, null, displayId, "league-1", "b",
            null, true, suspended, null, null, null, null, null, null, null, null, null, null, true,
        )

        // toClubInfo maps the club onto a lobby area, and this display id is one the mapping
        // recognises as recommended.
        val recommended = club("669161", true).toClubInfo()
        // The area keeps the club's id for selection; its type follows the number users see.
        assertEquals("club-id", recommended.clubId)
        assertEquals(AreaType.RECOMMENDED_PUBLIC_CLUB, recommended.areaType)
        assertEquals(RecommendedClub.BLUFF_ROYAL_PROD, recommended.recommendedCLub)
        assertTrue(recommended.areaIsSuspended)
        // A new area starts with a table count of zero.
        assertEquals(0.toShort(), recommended.tableCount)

        val other = club("123", null).toClubInfo()
        assertEquals(AreaType.OTHER, other.areaType)
        assertNull(other.recommendedCLub)
        // A null suspended flag reads as not suspended.
        assertFalse(other.areaIsSuspended)
    }

    @Test
    fun tableRowsSortByTheirOrderAndKeepTheirIdentityByKindAndId() {
        fun table(id: String, order: String?) = LobbyItem.TableLobbyItem(
            id, "club-id", false, null, null, null, null, null, null, null, null, id, false, "0", "0", null, null,
            null, null, null, null, false, null, false, order, true, null, true, AreaType.OTHER, false, "", false, false,
        )
        // The comparator is cast unchecked to the table row type so sortedWith accepts it.
        @Suppress("UNCHECKED_CAST")
        val byOrder = SeatRankComparator<LobbyItem.TableLobbyItem>() as Comparator<LobbyItem.TableLobbyItem>

        // The server's order key sorts the rows; a row without one comes first.
        val sorted = listOf(table("t2", "b"), table("t3", null), table("t1", "a")).sortedWith(byOrder)
        // 't3' has no key and comes first, then 'a' sorts before 'b'.
        assertEquals(listOf("t3", "t1", "t2"), sorted.map { it.tableId })

        // A changed row is the same item with new contents, so the list rebinds it in place.
        val diff = LobbyItemDiffCallback()
        // Rows with the same id t1 but different order keys are the same item with different
        // contents; different ids are different items even when their keys match.
        assertTrue(diff.areItemsTheSame(table("t1", "a"), table("t1", "z")))
        assertFalse(diff.areContentsTheSame(table("t1", "a"), table("t1", "z")))
        assertFalse(diff.areItemsTheSame(table("t1", "a"), table("t2", "a")))
    }
}
