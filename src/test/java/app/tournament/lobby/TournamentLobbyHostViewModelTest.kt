/*
 * Drives the tournament lobby host view model, made by TournamentRepositorySupplier over
 * GameStateModule and GameStateFactory, against a fake RpcService. In that service, two
 * MutableStateFlows feed the command-requirements and general-state subscriptions. Each step
 * pushes a requirement, polls with until for the label or request state to follow, clicks, and
 * checks the recorded command labels or the dialog request. The steps build on each other.
 * Register is sent at once, Unregister goes out only after doUnregister, and a Register during
 * late registration opens a dialog, so the final count stays at two.
 */
package app.tournament.lobby

import android.content.Context
import android.os.Looper
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.repo.AreaRepo
import app.repo.LeagueRepo
import app.repo.OngoingGamesManager
import app.repo.PermissionsRepo
import app.repo.TournamentRepo
import app.repo.WalletRepository
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import app.tournament2.GameStateFactory
import app.tournament2.GameStateModule
import app.tournament2.TournamentRepositorySupplier
import app.tournaments.commands.CommandRequirement
import app.tournaments.commands.Register
import app.tournaments.commands.Unregister
import auth.MockAuthService
import bridge.PokerValue
import idling.IdlingResourceListener
import io.brivalia.client.R
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.mock.MockUserRepo
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.tournament.TournamentRequest
import app.tournament.mtt.GeneralTournamentState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lobby's action button through the view model its injected factory makes: Register sends the
 * command to the tournament; Unregister first asks for confirmation, which then sends it; while late
 * registration runs, Register opens the late-registration dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TournamentLobbyHostViewModelTest {
    /** A tournament server whose command requirements the test sets; it records the commands applied. */
    private class Server : RpcService {
        /**
         * Setting a value here replays it to every subscribeToCommandRequirements collector,
         * replacing the requirement the button reflects.
         */
        val requirements = MutableStateFlow<List<CommandRequirement>>(emptyList())
        /**
         * Empty until the late-registration step sets one general state.
         */
        val general = MutableStateFlow<List<GeneralTournamentState>>(emptyList())
        val commands = mutableListOf<String>()

        /**
         * Every call counts as an applied command: the type label of the command value (the second
         * element of rpcParams[3]) is recorded, and the result id is the running count.
         */
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            commands += ((rpcParams[3] as List<*>)[1] as PokerValue).typeLabel
            @Suppress("UNCHECKED_CAST")
            return tournament.ApplyCommandResult("${commands.size}") as R
        }
        override fun generateId(tag: String?) = "id--$tag"
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            when (methodName) {
                "subscribeToCommandRequirements" -> requirements as Flow<List<R>>
                "subscribeToGeneralState" -> general as Flow<List<R>>
                else -> emptyFlow()
            }
        override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null
    }

    /** Runs the main looper (where the view model's flows run) until [done], at most five seconds. */
    private fun until(done: () -> Boolean) {
        // The deadline is 60,000 ms from the call, and the main looper is idled on each pass so
        // posted work can move the awaited state forward.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            // Throws IllegalStateException("timed out") once the deadline passes with done still
            // false.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun registerIsSentAndUnregisterAsksForConfirmationFirst() {
        val rpc = Server()
        val scope = CoroutineScope(Dispatchers.Default)
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long) = emptyFlow<Long>()
            override fun now() = System.currentTimeMillis()
        }
        val auth = MockAuthService(MockUserRepo())
        val tournaments = ShareableTournamentService(rpc, scope, clock)
        val lobby = ShareableLobbyService(scope, rpc)
        val games = ShareableOngoingGames(scope, lobby, tournaments)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("areas", Context.MODE_PRIVATE)
        // AreaRepo is built only when first read, and the tournament-repo provider and the areas
        // provider then share that one instance.
        val areas by lazy { AreaRepo(preferences, games, ClubsService(rpc, scope, auth), auth, LeagueRepo(rpc), PermissionsRepo(rpc), scope) }
        // MembersAdapter receives providers for tournament repo, error handler, wallet, ongoing
        // games, resource lookup and areas. The error handler rethrows, so any error reported to
        // it propagates instead of being collected.
        val dependencies = MembersAdapter(
            Provider { TournamentRepo(rpc, Dispatchers.Unconfined, areas, ClubsService(rpc, scope, auth), lobby, ParticipantsApi(Dispatchers.Unconfined, rpc), tournaments) },
            Provider { ErrorHandler { throw it } },
            Provider { WalletRepository(rpc, auth, ParticipantsApi(Dispatchers.Unconfined, rpc)) },
            Provider { OngoingGamesManager(games, lobby) },
            Provider { object : ResourceLookup {
                override fun getDimension2(id: Int) = 0f
                /**
                 * Only getString2 returns real text from the app's resources, and the label
                 * assertions depend on it; the other lookups return zero.
                 */
                override fun getString2(id: Int, vararg args: Any?) = RuntimeEnvironment.getApplication().getString(id, *args)
                override fun getColor2(id: Int) = 0
                override fun getInteger(id: Int) = 0
            } },
            Provider { areas },
        )
        // invoke() builds the view model for t-5 with a null club, and that same address must come
        // back in the late-registration dialog's arguments.
        val model = TournamentRepositorySupplier(GameStateModule(GameStateFactory(dependencies)), TournamentGameAddress("t-5", null), false, false, false)
            .invoke()
        // What the lobby's binding observes.
        val observers = listOf(model.tournamentAddressState, model.isSuspendedState).map { flow -> scope.launch { flow.collect {} } }
        model.loadLobby()

        // Register("1") turns the label to "Register", and clicking then sends the command
        // directly.
        rpc.requirements.value = listOf(Register("1"))
        until { model.tournamentAddressState.value == "Register" }
        // Launched in viewModelScope, which runs on the main looper that until idles; the test
        // then waits for the server to record the command.
        model.viewModelScope.launch { model.onTournamentActionClicked() }
        until { rpc.commands.isNotEmpty() }
        assertEquals(listOf("Gazebo.Tournaments.Command.Register"), rpc.commands)

        // Replacing the requirement with Unregister must change tournamentState to
        // TournamentRequest.Unregister before the click.
        rpc.requirements.value = listOf(Unregister("2"))
        until { model.tournamentState.value == TournamentRequest.Unregister }
        model.viewModelScope.launch { model.onTournamentActionClicked() }
        // This click only posts a dialog request; the next checks show that it targets the
        // confirmation and that the count is still 1, so nothing was sent yet.
        until { model.dialogRequests.value != null }
        assertEquals(R.id.action_unregister_confirmation, model.dialogRequests.value?.actionId)
        assertEquals(1, rpc.commands.size)

        // The confirmation dialog's yes.
        model.doUnregister()
        // The confirmation sends the command, so a second label, Unregister, is recorded.
        until { rpc.commands.size == 2 }
        assertEquals("Gazebo.Tournaments.Command.Unregister", rpc.commands.last())

        // Started half a minute ago, registration open until level 3 of ten-minute levels: the button shows the
        // late-registration minutes and opens the late-registration dialog for the lobby's address.
        rpc.general.value = listOf(GeneralTournamentState("t-5", "3", "Cup", System.currentTimeMillis() - 30_000, 0, 0, 1, 1,
            600_000, 10_000, null, 3, null, null, null, null, null))
        // The general state is set before Register("3"), so the new requirement is shown as late
        // registration. Three 600,000 ms levels give 1,800,000 ms, and 30,000 ms have passed, so
        // 29.5 minutes remain, which the expected label shows as 30.
        rpc.requirements.value = listOf(Register("3"))
        until { model.tournamentAddressState.value == "Late registration (30 min left)" }
        model.viewModelScope.launch { model.onTournamentActionClicked() }
        // This click must not send: the request targets the late-registration dialog, carries the
        // lobby's address under tournamentAddress, and leaves the count at 2.
        until { model.dialogRequests.value?.actionId == R.id.tournamentLateRegDialog }
        assertEquals(TournamentGameAddress("t-5", null), model.dialogRequests.value!!.arguments.getParcelable<TournamentGameAddress>("tournamentAddress"))
        assertEquals(2, rpc.commands.size)
        observers.forEach { it.cancel() }
        // Cancelling the scope stops the shared services' coroutines that were started in it.
        scope.cancel()
    }
}
