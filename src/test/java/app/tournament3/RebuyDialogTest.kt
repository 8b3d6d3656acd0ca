/*
 * Exercises the rebuy dialog in two ways. The first two tests build RebuyDialogViewModel through
 * GameFactory and GameFactoryImpl over a fake RpcService whose command-requirements subscription
 * emits one AcceptRebuyRequest. They inflate the dialog's binding under a resumed lifecycle owner,
 * then check the caption, the recorded command, and the close or toast outcome. The last two start
 * StandIns, open the hero's tournament tables host through TournamentLobbyScreenTest, and reach
 * ReBuyDialogFragment either from the notice after a bust or from the host menu. Sign-in setup
 * runs once for the class.
 */
package app.tournament3

import io.brivalia.client.assertReadable
import io.brivalia.client.tap
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.game.factory.GameFactory
import app.game.factory.GameFactoryImpl
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.repo.AreaRepo
import app.repo.ClubRepo
import app.repo.LeagueRepo
import app.repo.PermissionsRepo
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.repo.LocalUrlSource
import app.repo.TournamentRepo
import app.repo.WalletRepository
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.shareable.ShareableTournamentService
import app.tournaments.commands.AcceptRebuyRequest
import app.ui.binding.PlayerSeatBinding4
import auth.MockAuthService
import bridge.PokerValue
import idling.IdlingResourceListener
import io.brivalia.client.R
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.mock.MockUserRepo
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.ui.addtable.createtournament.ReBuyDialogFragment
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.TournamentLobbyScreenTest
import io.brivalia.client.ui.tournament.TournamentLobbyScreenTest.StandInSocket
import io.brivalia.client.LunaparkApplication
import org.robolectric.annotation.GraphicsMode
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.signedInUserId
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rpc.CommandFailure

/**
 * The rebuy dialog's layout and binding over the view model its injected factory makes: the
 * tournament's rebuy offer shows, Rebuy accepts it on the tournament and closes, a refusal is
 * shown as a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RebuyDialogTest {
    /**
     * Runs once before any test in the class, delegating to
     * DeleteRequestScreenTest.trustTheSignInStandIn.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = DeleteRequestScreenTest.trustTheSignInStandIn()
    }

    /** A tournament offering a rebuy of 500 with two left; it records the commands applied. */
    private class Server(val refusal: String?) : RpcService {
        /**
         * Labels of every command call in order, recorded before any refusal is thrown.
         */
        val commands = mutableListOf<String>()

        /**
         * The command value is the second element of the list at rpcParams[3], and after its label
         * is kept, a configured refusal is thrown as CommandFailure with that message.
         */
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            commands += ((rpcParams[3] as List<*>)[1] as PokerValue).typeLabel
            refusal?.let { throw CommandFailure(it, null) }
            @Suppress("UNCHECKED_CAST")
            return tournament.ApplyCommandResult("2") as R
        }
        override fun generateId(tag: String?) = "id--$tag"
        /**
         * Only subscribeToCommandRequirements emits, once: an AcceptRebuyRequest whose last value,
         * 2, is the rebuys left shown in the caption, with a deadline a minute after subscribing;
         * every other subscription is empty.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            if (methodName == "subscribeToCommandRequirements") flowOf(listOf(AcceptRebuyRequest("1", 500, 50, System.currentTimeMillis() + 60_000, 2)) as List<R>)
            else emptyFlow()
        override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null
    }

    /**
     * Every service is built on the caller's scope, so that scope's cancel stops them.
     */
    private fun dialog(rpc: Server, scope: CoroutineScope): Pair<PlayerSeatBinding4, RebuyDialogViewModel> {
        val app = RuntimeEnvironment.getApplication()
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long) = emptyFlow<Long>()
            override fun now() = System.currentTimeMillis()
        }
        val auth = MockAuthService(MockUserRepo())
        // Providers come in the order tournament repo, resource lookup, clock, wallet, club repo.
        // The tournament-repo provider builds its own tournament, lobby and area services each
        // time it is invoked.
        val dependencies = TableDependencies(
            Provider {
                val tournaments = ShareableTournamentService(rpc, scope, clock)
                val lobby = ShareableLobbyService(scope, rpc)
                val areas = AreaRepo(app.getSharedPreferences("areas", android.content.Context.MODE_PRIVATE),
                    ShareableOngoingGames(scope, lobby, tournaments), ClubsService(rpc, scope, auth), auth,
                    LeagueRepo(rpc), PermissionsRepo(rpc), scope)
                TournamentRepo(rpc as RpcClient, Dispatchers.Unconfined, areas, ClubsService(rpc, scope, auth), lobby, ParticipantsApi(Dispatchers.Unconfined, rpc as RpcClient), tournaments)
            },
            Provider { object : ResourceLookup {
                override fun getDimension2(id: Int) = 0f
                /**
                 * Real formatted strings come from the app's resources, and the caption "Rebuys
                 * left: 2" depends on them; the other lookups return zeros.
                 */
                override fun getString2(id: Int, vararg args: Any?) = app.getString(id, *args)
                override fun getColor2(id: Int) = 0
                override fun getInteger(id: Int) = 0
            } },
            Provider { clock },
            Provider { WalletRepository(rpc, auth, ParticipantsApi(Dispatchers.Unconfined, rpc)) },
            Provider { ClubRepo(rpc, LocalUrlSource(), ClubsService(rpc, scope, auth)) },
        )
        val args = ReBuyDialogFragmentArgs(TournamentGameAddress("t-9", "club-1"), "club-1", false)
        // create(args) yields a factory for tournament t-9 at club-1, and its create builds the
        // RebuyDialogViewModel.
        val model = GameFactory(GameFactoryImpl(dependencies)).create(args).create(RebuyDialogViewModel::class.java)
        // Inflating through a ContextThemeWrapper with the app theme lets the layout's theme
        // attributes resolve.
        val binding = PlayerSeatBinding4.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Lunapark)))
        binding.setViewModel(model)
        // The dialog's view lifecycle, started.
        binding.lifecycleOwner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, and the RESUMED state lets
            // LiveData bound in the layout deliver values.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        return binding to model
    }

    @Test
    fun theOfferShowsAndRebuyAcceptsItThenCloses() {
        val scope = CoroutineScope(Dispatchers.Default)
        val rpc = Server(refusal = null)
        val (binding, model) = dialog(rpc, scope)

        // executePendingBindings runs on every poll so the caption reflects the latest data before
        // it is compared.
        waitOnMainLooper { binding.executePendingBindings(); binding.caption.text.toString() == "Rebuys left: 2" }
        // The click goes through the layout's binding to the model, and it must produce exactly
        // one AcceptRebuyRequest.
        binding.button.performClick()
        waitOnMainLooper { rpc.commands.isNotEmpty() }
        assertEquals(listOf("Gazebo.Tournaments.Command.AcceptRebuyRequest"), rpc.commands)
        assertEquals(Unit, model.navigation.value?.getContentIfNotHandled())
        scope.cancel()
    }

    @Test
    fun aRefusedRebuyIsShownAsAToast() {
        val scope = CoroutineScope(Dispatchers.Default)
        val rpc = Server(refusal = "Not enough chips")
        val (_, model) = dialog(rpc, scope)
        var shown: String? = null
        // observeForever needs no lifecycle, and each event's content is the failure whose message
        // is kept.
        model.toastMessages.observeForever { shown = it.content.message }

        // The assertions follow without waiting, so the refusal must reach toastMessages before
        // onClickReBuy returns.
        kotlinx.coroutines.runBlocking { onClickReBuy(model) }

        assertEquals(listOf("Gazebo.Tournaments.Command.AcceptRebuyRequest"), rpc.commands)
        assertEquals("Not enough chips", shown)
        scope.cancel()
    }

    /**
     * Tournament rebuy in the running app: a tournament with rebuys (500 a rebuy, a starting stack of one big blind) whose
     * table deals from a fixed shuffle, the hero at its table in the tables host. The hero's big blind puts the hero all in,
     * p2 calls and the hero loses the hand: the stand-in asks the hero for a rebuy, the host's rebuy notice (none before the
     * bust) shows and opens the dialog through `RebuyAction`; Rebuy accepts, the stand-in gives the hero the starting stack
     * again and the dialog closes with the offer gone.
     */
    @Test
    @Config(application = TestLunaparkApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tables host's table page (as TablePageScreenTest)
    fun aBustedHeroRebuysThroughTheHostsNoticeAndDialog() = StandIns.start().use {
        // Settings for the created tournament: with a count of 2 the caption reads "Rebuys left:
        // 2", and the start stack of 100 is what heroChips must return to after the rebuy.
        val rebuy = mapOf("@class" to "Gazebo.LobbyManager.SimpleRebuySettings", "blindLevel" to 5, "timeoutMs" to 600_000, "amount" to 500, "count" to 2)
        // The deck seed is set only while the host opens, and finally clears it even if opening
        // throws, so the fixed shuffle does not carry over to other tests.
        System.setProperty("stubs.game.deckSeed", "1")
        val (tableId, navHost, host) = try { TournamentLobbyScreenTest().openTheHerosTablesHost(mapOf("startStack" to 100, "rebuySettings" to rebuy)) }
            finally { System.clearProperty("stubs.game.deckSeed") }
        // The active table must be a TournamentAddress, and its referrerId is the club the hero's
        // transfer is drawn from below.
        waitOnMainLooper(90) { host.hostViewModel.activeTableAddress.value is TournamentAddress }
        val address = host.hostViewModel.activeTableAddress.value as TournamentAddress
        // Advances the main looper 1.5 s so the host settles before the rebuy notice is checked to
        // be hidden.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        // No re-buy is awaited before the hero busts.
        assertTrue(!host.binding.rebuyWaitingNotification.root.isShown)
        val heroId = signedInUserId()
        // A transfer of 500 from the club to the hero, under id tx-1, which matches the rebuy
        // amount.
        StandInSocket("m1").invoke("LordeRio", "LordeRio", "transferFromClubToUser", "tx-1", address.referrerId, heroId, 500, null)
        val p2 = StandInSocket("p2")
        // Invokes a table method as p2 through the table's address and returns the reply as a map.
        fun table(method: String, vararg args: Any?) = p2.call("invoke", listOf("Table/$tableId", "Gazebo.Tables.Poker.Table", method, args.toList())) as Map<*, *>
        // Adds the hero seat's stack and current bet, so the result is 0 only once the hand is
        // lost, not while the hero is merely all in.
        fun heroChips() = (table("getCurrentState")["seats"] as List<*>).map { it as Map<*, *> }.single { it["playerId"] == heroId }
            .let { (it["inGameStack"] as Number).toLong() + (it["betAmount"] as Number).toLong() }
        // p2's call settles the hand, and with the fixed shuffle the hero loses, as the zero that
        // follows asserts.
        table("applyCommand", "idem-1", mapOf("@class" to "Gazebo.Tables.Poker.Command.Call"))
        assertEquals(0L, heroChips())

        waitOnMainLooper(60) { host.binding.rebuyNotification.root.isShown }
        // Another 800 ms of looper time lets the notice finish appearing before its readability is
        // checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800))
        // The offer's notice names the re-buy and is a tap high.
        assertReadable(host.binding.rebuyNotification.root)
        assertTrue(host.binding.rebuyNotification.label.text.contains("rebuy"))
        // The tap must open ReBuyDialogFragment among the nav host's child fragments, and waiting
        // for isResumed ensures its view exists before its binding is read.
        tap(host.binding.rebuyNotification.root)
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is ReBuyDialogFragment && it.isResumed } }
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<ReBuyDialogFragment>().single()
        // getBinding returns the binding attached to the dialog's view, and !! fails the test if
        // the view has none.
        val binding = DataBindingUtil.getBinding<PlayerSeatBinding4>(dialog.requireView())!!
        waitOnMainLooper { binding.caption.text.toString() == "Rebuys left: 2" }
        assertReadable(binding.root)
        binding.button.performClick()
        // One condition covers all three effects of accepting: the hero back at 100 chips, the
        // dialog removed, and the notice hidden.
        waitOnMainLooper { heroChips() == 100L && !dialog.isAdded && !host.binding.rebuyNotification.root.isShown }
    }

    /** The tables host's menu item "Rebuy" on the hero's tournament table opens the rebuy dialog. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHostMenusRebuyOpensTheDialog() = StandIns.start().use {
        val (_, navHost, host) = TournamentLobbyScreenTest().openTheHerosTablesHost()
        waitOnMainLooper(90) { host.hostViewModel.activeTableAddress.value is TournamentAddress }
        // Opening the menu shows tableMenu, and its fourth button must be shown, enabled and read
        // "Rebuy" before it is clicked.
        host.binding.menuButton.performClick()
        val rebuy = host.binding.tableMenu.buttonFourth
        waitOnMainLooper { rebuy.isShown && rebuy.isEnabled && rebuy.text.toString() == "Rebuy" }
        rebuy.performClick()
        // The test passes once the rebuy dialog fragment is resumed.
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is ReBuyDialogFragment && it.isResumed } }
    }
}
