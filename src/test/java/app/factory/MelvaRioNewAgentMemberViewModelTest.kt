package app.factory

import android.os.Looper
import app.clubmembers.MemberListFilterBehaviour
import app.clubmembers.MemberStatsMapper
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.poker.ui.LocalizedResources
import app.repo.MelvarioRepo
import clubs.StandInSession
import gazebo.leagues.LeaguesService
import io.brivalia.client.StandIns
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersListSorting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The new agent member list against the game stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MelvaRioNewAgentMemberViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theListOffersOnlyMembersWithNoRoleAndAPickPutsThemUnderTheAgent() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val clubs = ClubService(host.rpc, "Clubs")
        // Setup runs to completion under runBlocking, so the view model starts from a club that
        // already has its owner, agent and plain member.
        val clubId = runBlocking {
            clubs.createClub(clubParams = CreateClubParams("Aces", null, null, null, null)).also { id ->
                val displayId = clubs.getClubs().single().displayId!!
                for (user in listOf("u2", "u3")) {
                    ClubService(StandInSession(app, user).rpc, "Clubs").joinClub(displayId = displayId)
                    clubs.approveJoinRequest(userId = user, clubId = id)
                }
                clubs.assignAgent(agentUserId = "u2", clubId = id)
            }
        }
        val repo = MelvarioRepo(clubs, LeaguesService(host.rpc, "Leagues"), host.auth)
        // Starts with rating sort and an empty query.
        val params = MutableStateFlow(MemberListFilterBehaviour.ListDisplayingParams(false, MelvarioMembersListSorting.RATING, ""))
        val filter = object : MemberListFilterBehaviour {
            override val listDisplayingParams = params
            // Only the query is replaced, sort and flag kept, and assigning a new params value
            // makes the flow emit to the view model.
            override fun setQuery(text: String) { params.value = params.value.copy(query = text) }
        }
        val time = object : app.poker.ui.TimeProvider {
            override fun observe(intervalMs: Long) = emptyFlow<Long>()
            override fun now() = 0L
        }
        // The error handler rethrows so failures surface in the test. u2 is the agent the picked
        // member goes under.
        val viewModel = MelvaRioNewAgentMemberViewModel(clubId, "u2", repo, { throw it }, host.auth,
            MemberStatsMapper(LocalizedResources(app), time), filter)
        val state = viewModel.state.also { it.observeForever { } }
        // The state is read as a plain list, with null read as no rows.
        fun rows() = (state.value as List<*>?).orEmpty()
        fun awaitMain(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 60_000
            while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertTrue("timed out", done())
        }
        // The owner and the agent are left out: the search row, the count and the one member with no role.
        awaitMain { rows().any { it is ClubMembersItem.ClubMember } }
        assertEquals(listOf("u3"), rows().filterIsInstance<ClubMembersItem.ClubMember>().map { it.id })
        // The header at index 1 counts one member, so the owner and the agent are left out of the
        // count as well.
        assertEquals(ClubMembersItem.HeaderMembers(1, false, "", false), rows()[1])
        // A search that matches no one ends the list with the empty footer.
        filter.setQuery("nobody")
        awaitMain { rows().lastOrNull() == ClubMembersItem.FooterEmpty }
        // Picking the member binds them to the agent (the agent's display id) and closes the dialog.
        viewModel.onMemberClicked("u3")
        // Waits for the view model to post a navigation event before the club is read.
        awaitMain { viewModel.navigation.value != null }
        // filterNotNull skips null club values, and the agent map must now send u3 to u2.
        assertEquals("u2", runBlocking { repo.observeClub(clubId).filterNotNull().map { it.userAgents?.get("u3") }.first() })
    }
}
