/*
 * Runs CurrentAreaGamesCollector with a LobbyViewModel from the app's ClientGraph under
 * Robolectric. The first test builds lobby items for one club area from two tournaments and a
 * table, once normally and once embedded. The second opens a tournament from such a list. It then
 * resolves the dialog request the view model posts against the app's navigation graph, inflated
 * with real navigators.
 */
package app.lobby2

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import io.brivalia.client.R
import app.lobby.PokerTable
import app.lobby.TournamentRegistrationOpen
import app.repo.CanDeleteClubItems
import app.repo.CanDeleteLeagueItems
import app.tournament.LateRegEvent
import app.tournament.TournamentElement
import app.tournament.TournamentStatus
import app.viewmodel.ViewModelFactory
import di.ClientGraph
import io.brivalia.client.ui.main.LobbyViewModel
import io.brivalia.client.ui.util.GameType
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The club lobby's list (CurrentAreaGamesCollector, the view model's items for the selected area). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LobbyListTest {
    /**
     * Builds an open, not yet started NLHE tournament in area 'club' with buy-in 100; only the id,
     * start time and embedded visibility vary.
     */
    private fun tournament(id: String, startMs: Long, hiddenWhenEmbedded: Boolean) = TournamentElement(
        id = id, name = id, startDate = Date(startMs), isHeroRegistered = false, isPrizeGuaranteed = false,
        guaranteePrize = null, gameType = GameType.NLHE, buyIn = 100, participants = 3, isInProgress = false,
        isLateRegEnabled = false, status = TournamentRegistrationOpen(), command = LateRegEvent.Open, prizeFund = "",
        isNotCollected = false, tournamentStatus = TournamentStatus.AwaitingStart,
        isNotVisibleInEmbeddedState = hiddenWhenEmbedded, areaId = "club",
    )

    @Test
    fun tournamentsByStartTimeComeBeforeTablesAndTheEmbeddedLobbyLeavesOutHiddenOnes() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        io.brivalia.client.TestLunaparkApplication.forgetAnalyticsClients()
        val graph = ClientGraph(app)
        val viewModel = graph.get<ViewModelFactory>().create(LobbyViewModel::class.java)
        // The global area with clubId 'club', matching the area of the tournaments and the table.
        val area = Area.globalArea.copy(clubId = "club")
        val table = PokerTable("club", "table", "NLHE", "Table", 2, 6, null, null, 1, 2, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null)
        val tournaments = listOf(tournament("later", 2_000, false), tournament("earlier", 1_000, true))
        // Club rights allow deleting items; league rights do not.
        val rights = CanDeleteClubItems(true, true) to CanDeleteLeagueItems(false, false)

        // The collector is invoked as a function on the tournaments, the tables, the rights, an
        // empty list and 0.
        val page = CurrentAreaGamesCollector(viewModel, area, false)(tournaments, listOf(table), rights, emptyList(), 0L)
        // 'earlier' starts at 1 000 ms and 'later' at 2 000, so the tournaments swap from their
        // input order, and the table comes after both.
        assertEquals(listOf("earlier", "later", "table"), page.map { it.itemId })
        // With the club's delete rights, both tournament rows show the delete button.
        assertEquals(listOf(true, true), page.filterIsInstance<app.lobby3.LobbyItem.TournamentLobbyItem>().map { it.isDeleteButtonVisible })

        val embedded = CurrentAreaGamesCollector(viewModel, area, true)(tournaments, listOf(table), rights, emptyList(), 0L)
        // Embedded, 'earlier' is dropped because its hidden flag is set.
        assertEquals(listOf("later", "table"), embedded.map { it.itemId })
    }

    /** Registering from the lobby for a buy-in over the hero's chips asks for the not-enough-chips dialog, which the graph names. */
    @Test
    fun aBuyInOverTheHerosChipsAsksForTheNotEnoughChipsDialog() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        io.brivalia.client.TestLunaparkApplication.forgetAnalyticsClients()
        val viewModel = ClientGraph(app).get<ViewModelFactory>().create(LobbyViewModel::class.java)
        val rights = CanDeleteClubItems(false, false) to CanDeleteLeagueItems(false, false)
        // No delete rights here, and the single item is the 'cup' tournament.
        val item = CurrentAreaGamesCollector(viewModel, Area.globalArea.copy(clubId = "club"), false)(
            listOf(tournament("cup", 1_000, false)), emptyList(), rights, emptyList(), 0L).single()
        // Opening posts a request on dialogRequests, and its action id is checked against the
        // graph below.
        viewModel.openTournament(item as app.lobby3.LobbyItem.TournamentLobbyItem)

        // A real FragmentActivity supplies the fragment manager that the fragment and dialog
        // navigators need to inflate the graph.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph = NavInflater(activity, navigators).inflate(R.xml.nav_graph)
        // The action id is looked up in the inflated graph, so the test fails if that action is
        // gone or leads elsewhere.
        assertEquals(R.id.notEnoughChipsDialog, graph.getAction(viewModel.dialogRequests.value!!.actionId)!!.destinationId)
    }
}
