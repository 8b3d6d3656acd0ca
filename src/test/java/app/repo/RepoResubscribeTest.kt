/*
 * Checks that MelvarioRepo, LeagueRepo and UserRelationsRepo subscribe again after a subscription
 * fails. The anonymous RpcService throws IOException on the first subscribe for each method name.
 * Every later subscribe to that method answers with that method's list from answers. subscriptions
 * logs each subscribe in order, and the tests count its entries to see the retries. Plain calls
 * throw, so any path that needs one fails the test.
 */
package app.repo

import app.clubs2.ClubInfo
import app.clubs2.ClubService
import app.lorderio.Wallet
import app.lorderio.WalletId
import auth.MockAuthService
import gazebo.leagues.League
import gazebo.leagues.LeaguesService
import idling.IdlingResourceListener
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.mock.MockUserRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rpc.KeyedMap
import kotlin.reflect.KClass

/**
 * The repositories' subscriptions that the club screens and the table's seats read: each is subscribed again
 * (after its backoff) when its session closes.
 */
// Under Robolectric: the backoff's kotlin.random.Random reads android.os.Build (MelvarioRepoRoleTest says why).
@RunWith(RobolectricTestRunner::class)
class RepoResubscribeTest {
    /**
     * Club c1 in league L, owned by its only user u1.
     */
    private val club = ClubInfo(
        clubId = "c1", name = "c1", userIds = listOf("u1"), userWaitingApprovalIds = emptyList(), tableCount = null, location = null,
        balance = null, displayId = null, leagueId = "L", order = null, avatarUri = null, isMyClub = null, isSuspended = null,
        agentUserIds = null, userAgents = null, mineBalance = null, mineAgentBalance = null, obraLor = null, managers = KeyedMap(),
        leagueManagers = KeyedMap(), ownerId = "u1", mineProfit = null, mineHandsPlayed = null, isPublic = null,
    )
    private val league = League("L", emptyList(), "L1", emptyList(), "u1", "c1", null, "League")
    /**
     * Each subscription method's answer. getValue throws for a method missing here, so an
     * unexpected subscription fails.
     */
    private val answers = mapOf<String, List<Any?>>(
        "subscribeToClubs" to listOf(club),
        "subscribeToLeague" to listOf(league),
        "subscribeToClubBalances" to listOf(Wallet(WalletId(null, "c1", null, null, null, null, null), 700L)),
        "subscribeToTables" to emptyList(),
        "subscribeToUserRelations" to listOf("relation"),
    )
    private val subscriptions = mutableListOf<String>()

    // The stand-in session: a subscription's first try ends as a closed socket ends it; the next one answers.
    private val rpc = object : RpcService {
        // None of the tested flows may make a plain call.
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R =
            throw UnsupportedOperationException(rpcMethod)

        override fun generateId(tag: String?) = "id--$tag"

        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> {
            subscriptions += methodName
            // Tries are counted per method name. For example, the first subscribeToClubs fails,
            // but the first subscribeToLeague still fails even after clubs answered.
            return if (subscriptions.count { it == methodName } == 1) flow { throw java.io.IOException("Socket upstream closed") }
                else flowOf(answers.getValue(methodName) as List<R>)
        }

        // The status is always CONNECTED.
        override fun observeServiceStatus() = flowOf(ServiceStatusService.Status.CONNECTED)
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null
    }
    private val repo = MelvarioRepo(ClubService(rpc, "Clubs"), LeaguesService(rpc, "Leagues"), MockAuthService(MockUserRepo()))

    @Test
    fun theClubAndItsLeagueComeAgainAfterTheSessionCloses() = runBlocking {
        // Started with async so both flows retry concurrently; filterNotNull skips any null the
        // club flow emits before the answer.
        val observed = async { repo.observeClub("c1").filterNotNull().first() }
        val leagueClub = async { repo.getLeagueClub("L").filterNotNull().first() }
        assertEquals(club, observed.await())
        assertEquals(league, leagueClub.await())
        // Sorted because the two flows interleave in no fixed order; each method appears twice,
        // one failed try and one answered.
        assertEquals(listOf("subscribeToClubs", "subscribeToClubs", "subscribeToLeague", "subscribeToLeague"), subscriptions.sorted())
    }

    @Test
    fun theDashboardsChipsTablesAndLeaguesComeAgainAfterTheSessionCloses() = runBlocking {
        // Both filters are null here.
        val chips = async { repo.observeObraLor("c1", null).first() }
        val tables = async { repo.observeTables("c1").first() }
        val leagues = async { LeagueRepo(rpc).observeLeagues(club).first() }
        // The chips are the amount of the Wallet that subscribeToClubBalances answers with.
        assertEquals(700L, chips.await())
        assertEquals(emptyList<Any>(), tables.await())
        assertEquals(listOf(league), leagues.await())
        // Three flows, each failing on its first subscribe and answering on the second, give six
        // entries.
        assertEquals(6, subscriptions.size)
    }

    @Test
    fun theSeatsRelationsComeAgainAfterTheSessionCloses() = runBlocking {
        assertEquals(listOf("relation"), UserRelationsRepo(rpc).observeUserRelations(listOf("u2")).first())
        // Unsorted, because here only one flow subscribes.
        assertEquals(listOf("subscribeToUserRelations", "subscribeToUserRelations"), subscriptions)
    }
}
