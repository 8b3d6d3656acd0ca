/*
 * Tests the late-registration view model built through TournamentSessionModule and
 * TournamentSessionFactory, over a real TournamentRepo and shared services that all talk to one
 * fake RpcService. TournamentServer records each call as its target and command type label. It
 * then either returns an apply-command result or throws CommandFailure carrying the configured
 * message. Success must post a navigation event with no errors, and a refusal must reach the
 * injected ErrorHandler and leave navigation empty.
 */
package app.tournament.latereg

import app.poker.ui.ErrorHandler
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.repo.TournamentRepo
import app.shareable.ShareableTournamentService
import app.tournament2.TournamentSessionFactory
import app.tournament2.TournamentSessionModule
import bridge.PokerValue
import io.brivalia.client.entities.TournamentGameAddress
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rpc.CommandFailure

/** The late-registration slide, with the view model made the way the dialog's injected factory makes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LateRegistrationViewModelTest {
    private class TournamentServer(val refusal: String?) : io.brivalia.client.jsonrpc.RpcService {
        val commands = mutableListOf<String>()

        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            // The first parameter carries the tournament's address ("Tournament/t-3" in the
            // expected record), and the second element of the list at rpcParams[3] is the command
            // value whose type label is kept.
            commands += "${rpcParams[0]} ${((rpcParams[3] as List<*>)[1] as PokerValue).typeLabel}"
            // Recording comes before the throw, so a refused command still appears in commands.
            refusal?.let { throw CommandFailure(it, null) }
            @Suppress("UNCHECKED_CAST")
            return tournament.ApplyCommandResult("2") as R
        }

        override fun generateId(tag: String?): String = "id--$tag"

        /**
         * No subscription ever emits, so no live tournament state reaches the services in either
         * test.
         */
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> = emptyFlow()
        override fun observeServiceStatus() = emptyFlow<io.brivalia.client.jsonrpc.ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: idling.IdlingResourceListener? = null
    }

    private fun viewModel(rpc: io.brivalia.client.jsonrpc.RpcService, errors: MutableList<Throwable>): LateRegistrationViewModel {
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long): Flow<Long> = emptyFlow()
            override fun now(): Long = 0
        }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val signedIn = io.brivalia.client.jsonrpc.KtorWebsocketServiceTest.FakeAuth(kotlinx.coroutines.flow.MutableStateFlow(auth.AuthState.Idle))
        val clubs = app.shareable.ClubsService(rpc, GlobalScope, signedIn)
        val lobby = app.shareable.ShareableLobbyService(GlobalScope, rpc)
        val tournaments = ShareableTournamentService(rpc, GlobalScope, clock)
        val preferences = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("areas", android.content.Context.MODE_PRIVATE)
        val areas = app.repo.AreaRepo(preferences, app.shareable.ShareableOngoingGames(GlobalScope, lobby, tournaments), clubs, signedIn,
            app.repo.LeagueRepo(rpc), app.repo.PermissionsRepo(rpc), GlobalScope)
        val repo = TournamentRepo(rpc, Dispatchers.Unconfined, areas, clubs, lobby, app.shareable.ParticipantsApi(Dispatchers.Unconfined, rpc), tournaments)
        // errors collects every Throwable passed to the handler, so a test can assert that it
        // stays empty or holds exactly the refusal.
        val dependencies = LateRegistrationDependencies(Provider { repo }, Provider { ErrorHandler { errors += it } })
        // Tournament t-3 at club-1, and t-3 is the id the recorded command's target must contain.
        val args = LateRegDialogArgs(TournamentGameAddress("t-3", "club-1"), "club-1")
        // create(args) yields a factory for these arguments, and its create builds the
        // LateRegistrationViewModel.
        return TournamentSessionModule(TournamentSessionFactory(dependencies)).create(args)
            .create(LateRegistrationViewModel::class.java)
    }

    @Test
    fun slidingRegistersInTheTournamentThenCloses() = runBlocking {
        val rpc = TournamentServer(refusal = null)
        val errors = mutableListOf<Throwable>()
        val model = viewModel(rpc, errors)

        // The assertions follow with no waiting, so the command and its outcome must be handled by
        // the time registerLate returns.
        model.registerLate()

        assertEquals(listOf("Tournament/t-3 Gazebo.Tournaments.Command.Register"), rpc.commands)
        // Unit from getContentIfNotHandled shows that a close event was posted and had not been
        // consumed.
        assertEquals(Unit, model.navigation.value?.getContentIfNotHandled())
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aRefusedRegistrationGoesToTheErrorHandlerAndKeepsTheDialog() = runBlocking {
        val errors = mutableListOf<Throwable>()
        val model = viewModel(TournamentServer(refusal = "Registration is closed"), errors)

        model.registerLate()

        assertEquals("Registration is closed", errors.single().message)
        // A null navigation value means no close was posted, so the dialog stays up after the
        // refusal.
        assertNull(model.navigation.value)
    }
}
