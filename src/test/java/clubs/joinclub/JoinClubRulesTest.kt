/*
 * Drives the join-club view model against an in-memory RpcService: each call's params are appended
 * to sent, a set fault is thrown after recording, and subscribe emits the current clubs list once.
 * Tests set clubs or fault before acting, then run the create or join coroutine with runBlocking
 * and check dialogRequests, the message and the loading flag.
 */
package clubs.joinclub

import android.os.Looper
import app.clubs.UserAlreadyJoinedClub
import app.clubs2.ClubInfo
import app.poker.ui.LocalizedResources
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.LocalUrlSource
import app.repo.StickerState
import app.shareable.ClubsService
import auth.AuthService
import auth.AuthState
import auth.MockAuthService
import com.google.firebase.analytics.FirebaseAnalytics
import idling.IdlingResourceListener
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.mock.MockUserRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/** Joining a club: what the Clubs service is sent, where a request goes next, and what a fault shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JoinClubRulesTest {
    /**
     * Params of every call in order; the join test reads only the last entry.
     */
    private val sent = mutableListOf<List<*>>()
    /**
     * When set, every later call still records its params first, so a failed join's arguments can
     * be checked.
     */
    private var fault: Exception? = null
    /**
     * Read when subscribe is called, so a view model built after a change sees the new list.
     */
    private var clubs = emptyList<ClubInfo>()

    /**
     * A club owned by u1 and marked as the user's own, varying only in id and suspension; its name
     * is its id.
     */
    private fun club(id: String, suspended: Boolean) = ClubInfo(
        clubId = id, name = id, userIds = emptyList(), userWaitingApprovalIds = emptyList(), tableCount = null,
        location = null, balance = null, displayId = null, leagueId = null, order = null, avatarUri = null, isMyClub = true,
        isSuspended = suspended, agentUserIds = null, userAgents = null, mineBalance = null, mineAgentBalance = null, obraLor = null,
        managers = null, leagueManagers = null, ownerId = "u1", mineProfit = null, mineHandsPlayed = null, isPublic = null,
    )

    private val rpc = object : RpcService {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            sent += rpcParams
            fault?.let { throw it }
            return Unit as R
        }
        // Gives "key--joinClub" for the join call, the first argument the join test expects.
        override fun generateId(tag: String?) = "key--$tag"
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            flowOf(clubs as List<R>)
        override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null
    }

    /** A signed-in session (the clubs list loads only then). */
    private val auth = object : AuthService by MockAuthService(MockUserRepo()) {
        // A fixed Idle state, which this test treats as signed in so the clubs list loads.
        override fun getAuthStateFlow(): StateFlow<AuthState> = MutableStateFlow(AuthState.Idle)
        override fun authState(): Flow<AuthState> = getAuthStateFlow()
    }

    /**
     * Builds a fresh repo and view model on each call, so each one loads the clubs list as it
     * stands then.
     */
    private fun viewModel(): JoinClubViewModel {
        val app = RuntimeEnvironment.getApplication()
        return JoinClubViewModel(false, ClubRepo(rpc, LocalUrlSource(), ClubsService(rpc, CoroutineScope(Dispatchers.Default), auth)),
            FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app)), auth, StickerState(), LocalizedResources(app))
    }

    @Test
    fun threeActiveClubsOpenTheLimitDialogInsteadOfCreation() {
        // Two active clubs and one suspended one: two count, below the limit, so creation goes
        // ahead.
        clubs = listOf(club("a", false), club("b", false), club("s", true))
        val underLimit = viewModel()
        runBlocking { OnCreateClubClickedCoroutine(underLimit).run() }
        assertEquals(R.id.action_joinclub_to_createclub, underLimit.dialogRequests.value?.actionId)

        // A suspended club does not count; the third active one does.
        clubs = clubs + club("c", false)
        val atLimit = viewModel()
        runBlocking { OnCreateClubClickedCoroutine(atLimit).run() }
        assertEquals(R.id.clubLimitReachedDialogFragment, atLimit.dialogRequests.value?.actionId)
    }

    @Test
    fun joinSendsTheClubAndAgentCodesAndAFaultShowsItsMessage() {
        val viewModel = viewModel()

        viewModel.navigationTarget.value = "AG7"
        runBlocking { OnJoinClubClickedCoroutine(viewModel, "CLUB1").run() }
        // The service name, interface and method, then the arguments: generated key, club code and
        // agent code.
        assertEquals(listOf("Clubs", "Gazebo.Clubs.Service", "joinClub", listOf("key--joinClub", "CLUB1", "AG7")), sent.last())
        assertEquals(R.id.action_joinClubFragment_to_chooseManagementFragment, viewModel.dialogRequests.value?.actionId)

        // A blank agent code is sent as none; the server's "already joined" fault shows its message.
        viewModel.navigationTarget.value = " "
        // Set after the first join succeeded, so only the second join fails.
        fault = UserAlreadyJoinedClub("joined", null)
        runBlocking { OnJoinClubClickedCoroutine(viewModel, "CLUB1").run() }
        // Runs pending main-thread work so the failure's message and loading state are posted
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The blank agent code " " reaches the call as null.
        assertEquals(listOf("key--joinClub", "CLUB1", null), sent.last()[3])
        assertEquals(R.string.join_fragment_user_already_joined_club, viewModel.messageResIdLive.value)
        // An unset loading value counts as false.
        assertEquals(false, viewModel.isLoading.value ?: false)
    }
}
