/*
 * Checks the roles MelvarioRepo derives for a club against an anonymous RpcClient. That client
 * serves three fixed clubs and one league from subscribe and records each plain call as a string.
 * It can also fail the league subscription a set number of times before answering. The signed-in
 * user is u2, so a null userId is answered for u2. Each check reads only the first value a repo
 * flow emits, under runBlocking. JUnit 4 builds a new instance per test, so the counters and the
 * call log start empty in each test.
 */
package app.repo

import app.clubs2.ClubInfo
import app.clubs2.ClubService
import app.clubs2.LeagueManagerInfo
import app.clubs2.ManagerInfo
import app.registry.RpcClient
import auth.MockAuthService
import auth.User
import gazebo.leagues.League
import gazebo.leagues.LeaguesService
import io.brivalia.client.jsonrpc.mock.MockUserRepo
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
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
 * The role the dashboard, members, cashier and details screens branch on: who hosts the club and
 * whether the club owns its league.
 */
// Under Robolectric: the role's league retry draws its backoff from kotlin.random.Random, whose first use reads the SDK
// level from android.os.Build; outside a sandbox that class fails to load and stays failed for the later Robolectric classes.
@RunWith(RobolectricTestRunner::class)
class MelvarioRepoRoleTest {
    /**
     * userIds is always the owner plus "member". Each manager id maps to a ManagerInfo with all
     * five flags true, and each league manager id to a LeagueManagerInfo with all four true. A
     * null agentIds leaves agentUserIds null rather than empty.
     */
    private fun club(id: String, ownerId: String, leagueId: String?, managerIds: List<String> = emptyList(),
                     leagueManagerIds: List<String> = emptyList(), agentIds: List<String>? = null) = ClubInfo(
        clubId = id, name = id, userIds = listOf(ownerId, "member"), userWaitingApprovalIds = emptyList(), tableCount = null,
        location = null, balance = null, displayId = null, leagueId = leagueId, order = null, avatarUri = null, isMyClub = null,
        isSuspended = null, agentUserIds = agentIds, userAgents = null, mineBalance = null, mineAgentBalance = null, obraLor = null,
        managers = KeyedMap<String, ManagerInfo>().apply { managerIds.forEach { put(it, ManagerInfo(true, true, true, true, true)) } },
        leagueManagers = KeyedMap<String, LeagueManagerInfo>().apply { leagueManagerIds.forEach { put(it, LeagueManagerInfo(true, true, true, true)) } },
        ownerId = ownerId, mineProfit = null, mineHandsPlayed = null, isPublic = null,
    )

    /**
     * solo has no league, while headClub and memberClub are both in league L. memberClub is hosted
     * by u3, has managers u2 and "both", league managers "lm" and "both", and agent "ag". "both"
     * sits in both maps so it reaches the combined member role.
     */
    private val clubs = listOf(
        club("solo", "u1", null),
        club("headClub", "u1", "L"),
        club("memberClub", "u3", "L", managerIds = listOf("u2", "both"), leagueManagerIds = listOf("lm", "both"), agentIds = listOf("ag")),
    )
    /**
     * Its arguments include u1 and headClub, which is why only u1 on headClub is expected to be
     * LEAGUE_HEAD.
     */
    private val league = League("L", emptyList(), "L1", emptyList(), "u1", "headClub", null, "League")

    /**
     * One "method params" string per plain call, read by the assignManagers test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Counts every subscribeToLeague, failed or not.
     */
    private var leagueSubscriptions = 0
    /**
     * While the count is below this, subscribeToLeague fails. With 1, the first subscription (0 <
     * 1) throws and the second (1 < 1 is false) answers.
     */
    private var leagueOutages = 0

    private val rpc = object : RpcClient {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            // Returning Unit cast to R only fits calls whose result is Unit, such as
            // assignManagers.
            calls += "$rpcMethod $rpcParams"
            return Unit as R
        }

        // This id becomes the first invoke argument, which is why the expected call string
        // contains id--assignManagers.
        override fun generateId(tag: String?) = "id--$tag"

        // Dispatches on "interface.method". Clubs are filtered by the id list in the first param,
        // and the league by an id equal to the first param. Any other subscription throws, so an
        // unexpected one fails the test.
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            when ("$interfaceName.$methodName") {
                "Gazebo.Clubs.Service.subscribeToClubs" -> flowOf(clubs.filter { it.clubId in (param!![0] as List<*>) } as List<R>)
                "Gazebo.Leagues.Service.subscribeToLeague" -> if (leagueSubscriptions++ < leagueOutages) flow { throw java.io.IOException("Socket upstream closed") }
                    else flowOf(listOf(league).filter { it.leagueId == param!![0] } as List<R>)
                else -> throw UnsupportedOperationException(methodName)
            }
    }

    private val auth = MockAuthService(MockUserRepo()).apply {
        userFlow.value = User("u2", "u2", null, null, null, null, null, null)
    }
    /**
     * The "Clubs" proxy string comes back as the first element of the recorded invoke params.
     */
    private val repo = MelvarioRepo(ClubService(rpc, "Clubs"), LeaguesService(rpc, "Leagues"), auth)

    /**
     * first() takes the first emitted role and cancels the flow, so a later emission is never
     * seen.
     */
    private fun role(clubId: String, userId: String? = null) = runBlocking { repo.observeUserRole(clubId, userId).first() }

    @Test
    fun hostsOfALeagueClubAreItsHeadOnlyWhenTheClubOwnsTheLeague() {
        assertEquals(UserRole.SOLO_HOST, role("solo", "u1"))
        assertEquals(UserRole.LEAGUE_HEAD, role("headClub", "u1"))
        // The signed-in user (u2) manages memberClub, which is in a league it does not own.
        assertEquals(UserRole.HOST_IN_LEAGUE, role("memberClub"))
        // A plain member hosts nothing: no league role.
        assertEquals(UserRole.SOLO_HOST, role("memberClub", "member"))
        // u2 manages memberClub, so isHost is true there; u2 holds no place in headClub, so it is
        // false there.
        assertEquals(true, runBlocking { repo.isHost("memberClub").first() })
        assertEquals(false, runBlocking { repo.isHost("headClub").first() })
    }

    @Test
    fun aLeagueHeadsRoleComesAgainAfterItsLeaguesSubscriptionEnds() {
        // A closed socket ends the league's subscription; the role's flow subscribes again (after its backoff) and answers.
        leagueOutages = 1
        assertEquals(UserRole.LEAGUE_HEAD, role("headClub", "u1"))
        // One failed subscription plus the one that answered.
        assertEquals(2, leagueSubscriptions)
    }

    @Test
    fun membershipRoleDecidesWhoManagesTheClub() {
        fun member(userId: String?) = runBlocking { repo.memberRole("memberClub", userId).first() }
        // u3 is memberClub's owner.
        assertEquals(ClubMemberRole.HOST, member("u3"))
        // The signed-in user (u2) is a club manager.
        assertEquals(ClubMemberRole.MANAGER, member(null))
        assertEquals(ClubMemberRole.LEAGUE_MANAGER, member("lm"))
        // "both" is in managers and leagueManagers at once.
        assertEquals(ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER, member("both"))
        assertEquals(ClubMemberRole.AGENT, member("ag"))
        assertEquals(ClubMemberRole.NONE, member("member"))
    }

    @Test
    fun assigningManagersSendsTheIdsAsOneListForTheClub() {
        runBlocking { repo.assignManagers(listOf("a", "b"), "memberClub") }
        assertEquals(1, calls.size)
        // The ids go as one list after the generated id, followed by the club id, all inside one
        // invoke.
        assertEquals("invoke [Clubs, Gazebo.Clubs.Service, assignManagers, [id--assignManagers, [a, b], memberClub]]", calls[0])
    }
}
