package app.repo

import app.config.AppConfig
import app.poker.command.AbstractCommandVariant
import app.poker.command.Call
import app.table.flow.BetParams
import kotlinx.coroutines.delay
import app.poker.command.Check
import app.poker.command.CloseTable
import app.poker.command.OptimisticActionEvent
import app.poker.command.Reserve
import app.pokercommand.MakeDeposit
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.launch
import app.poker.ui.TimeProvider
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import app.shareable.TableStateCache
import auth.AuthState
import com.squareup.moshi.Moshi
import endpoints.EndpointSelector
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.jsonrpc.GalnoTixEventService
import rpc.CommandFailure
import app.registry.RpcClient
import io.brivalia.client.jsonrpc.MoshJsonRpcMarshaller
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.SharedSocketSession
import io.brivalia.client.jsonrpc.filterSubscriptionDataMessages
import idling.IdlingResourceListener
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import org.json.JSONObject
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.KtorWebsocketServiceTest
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.game.GameServerStub
import stubs.game.Json
import app.queue.QueueViewModel
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import data.messages.UserMessageDao
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import android.os.Looper
import di.ClientGraph
import androidx.lifecycle.asFlow
import app.devtools.data.LogDao
import app.devtools.data.LogDao_Impl
import app.devtools.data.LogInsertStatement
import io.brivalia.client.devtools.log.LogEntity
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import io.brivalia.client.ui.table.helper.ProblemReportHelperFactory
import io.brivalia.client.ui.table.PiokerClientModel
import io.brivalia.client.ui.table.TableViewModel
import io.brivalia.client.ui.table.TableStateCollector
import app.config.AppConfigValues
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import app.dravefen.HandDescriptionFormatter
import app.poker.results.HandCombination
import app.poker.ui.ResourceLookup
import app.tables.host.TablesHostState
import solneno.HandHistoryRepoImpl
import solneno.HandHistoryViewModel
import app.lobby2.SeatViewModel
import app.table.flow.TableStateFactory

/**
 * A cash hand through TableRepo against the game server's stand-in: two players take seats with
 * the command variant their table state offers, and the player to act folds by the variant offered.
 * The app's requests and replies go through its marshaller over a plain socket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TableRepoHandTest {
    private val server = GameServerStub.start(0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long): Flow<Long> = emptyFlow()
        override fun now() = System.currentTimeMillis()
    }
    private val moshi = app.di2.MoshiFactory(app.di2.NetworkModule()).get() as Moshi

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    private fun jwt(user: String): String {
        val part = { json: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray()) }
        return "${part("""{"alg":"none"}""")}.${part("""{"sub":"$user"}""")}.x"
    }

    /** A plain socket to the stand-in, signed in as [user]; each text frame goes to [onMessage]. */
    private inner class Socket(user: String, private val onMessage: (String) -> Unit) : WebSocket.Listener {
        private val text = StringBuilder()
        private val replies = ConcurrentHashMap<String, CompletableFuture<Map<*, *>>>()
        private val socket = HttpClient.newHttpClient().newWebSocketBuilder()
            .buildAsync(URI("ws://127.0.0.1:${server.port}/"), this).join()

        init {
            call("updateToken", listOf(jwt(user)))
        }

        override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
            text.append(data)
            if (last) text.toString().also { text.setLength(0) }.let { reply(it); onMessage(it) }
            webSocket.request(1)
            return null
        }

        @Synchronized
        fun send(frame: String) {
            socket.sendText(frame, true).join()
        }

        /** The club's setup (club, membership, chips, the table) as the lobby screens would send it, in plain frames. */
        fun call(method: String, params: List<Any?>): Any? {
            val id = UUID.randomUUID().toString()
            val reply = replies.computeIfAbsent(id) { CompletableFuture() }
            send(Json.write(mapOf("jsonrpc" to "2.0", "id" to id, "method" to method, "params" to params)))
            val message = reply.get(60, TimeUnit.SECONDS)
            check(message["error"] == null) { "$method: ${message["error"]}" }
            return message["result"]
        }

        private fun reply(text: String) {
            val message = Json.parse(text) as Map<*, *>
            (message["id"] as? String)?.let { replies.computeIfAbsent(it) { CompletableFuture() }.complete(message) }
        }

        fun invoke(proxy: String, service: String, method: String, vararg args: Any?) =
            call("invoke", listOf(proxy, "Gazebo.$service.Service", method, args.toList()))
    }

    private fun setup(user: String) = Socket(user) {}

    /**
     * The app's JSON-RPC over a plain socket: its marshaller builds the requests and reads the replies,
     * and its websocket service folds the notifications of a subscription into collections.
     */
    private inner class SocketRpc(user: String) : RpcService {
        private val marshaller = MoshJsonRpcMarshaller(moshi)
        private val frames = MutableSharedFlow<SharedSocketSession.IncomingMessage>(extraBufferCapacity = 1024)
        private val folding = KtorWebsocketService("ws://127.0.0.1:1/", EndpointSelector(),
            KtorWebsocketServiceTest.FakeAuth(MutableStateFlow(AuthState.Idle)), RuntimeEnvironment.getApplication(),
            object : UserSessionInfoProvider { override suspend fun getUserInfo() = null }, GalnoTixEventService(), moshi)
        private val socket = Socket(user) { frames.tryEmit(SharedSocketSession.IncomingMessage(Frame.Text(it), JSONObject(it))) }

        override fun generateId(tag: String?) = "${UUID.randomUUID()}--$tag"
        override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null

        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            val id = generateId(rpcMethod)
            val reply = frames.onSubscription { socket.send(marshaller.buildJsonRpcRequest(id, rpcMethod, *rpcParams.toTypedArray())) }
                .first { it.message.optString("id") == id }
            val response = marshaller.parseJsonRpcResponse<R>(reply.frame.readText(), returnTypes)
            response.error?.let { throw it.data ?: CommandFailure(it.message, null) }
            @Suppress("UNCHECKED_CAST")
            return response.result as R
        }

        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> {
            val id = generateId(methodName)
            return with(folding) {
                frames.onSubscription { this@SocketRpc.call<Unit>("subscribe", listOf(proxyString, interfaceName, methodName, id, param ?: emptyList<Any?>()), listOf(Unit::class), emptyList()) }
                    .filterSubscriptionDataMessages(id).handleSubscriptionMessages<R>(dataTypes)
                    .filter { values -> values.isEmpty() || values.any { it != null } } // as SubscribeBlock: no all-null placeholder
            }
        }
    }

    private fun tableRepo(user: String): TableRepo {
        val rpc = SocketRpc(user)
        val tournaments = ShareableTournamentService(rpc, scope, clock)
        return TableRepo(rpc, TableStateCache(scope, rpc),
            ShareableOngoingGames(scope, ShareableLobbyService(scope, rpc), tournaments), AdviceDurationCalculator(AppConfig()), tournaments, clock)
    }

    private class Player(val repo: TableRepo, val address: CashGameAddress) {
        suspend fun state(test: (TableState) -> Boolean): TableState =
            withTimeout(60_000) { repo.observeGameState(address).first(test) }

        suspend inline fun <reified T : AbstractCommandVariant> offered(): T =
            state { s -> s.commandVariants.any { it is T } }.commandVariants.filterIsInstance<T>().first()

        suspend fun send(command: AbstractCommandVariant) = repo.getTable(address.tableId, command)
    }

    private fun TableState.stackOf(user: String) = seats.filterIsInstance<OccupiedSeat>().first { it.playerId == user }.inGameStack

    /** A heads-up cash table of a club whose owner "hero" and member "villain" hold chips. */
    private fun headsUpTable(): CashGameAddress {
        val owner = setup("hero")
        val clubId = owner.invoke("Clubs", "Clubs", "createClub", "idem-1", mapOf("name" to "Club")) as String
        setup("villain").invoke("Clubs", "Clubs", "joinClub", "idem-2", clubId, null)
        owner.invoke("Clubs", "Clubs", "approveJoinRequest", "idem-3", "villain", clubId)
        for (user in listOf("hero", "villain")) owner.invoke("LordeRio", "LordeRio", "transferFromClubToUser", "tx-$user", clubId, user, 10_000)
        val tableId = owner.invoke("LobbyManager", "LobbyManager", "createPokerTable", "idem-4",
            mapOf("areaId" to clubId, "smallBlind" to 50, "bigBlind" to 100, "size" to 2, "buyIn" to mapOf("minAmount" to 2_000, "maxAmount" to 10_000))) as String
        return CashGameAddress(tableId, clubId)
    }

    @Test
    fun aHandIsSeatedBoughtInAndPlayedInTurnByTheOfferedCommands() = runBlocking {
        val address = headsUpTable()
        val hero = Player(tableRepo("hero"), address)
        val villain = Player(tableRepo("villain"), address)
        for ((player, user) in listOf(hero to "hero", villain to "villain")) {
            player.send(player.offered<Reserve>())
            assertEquals(0L, player.state { it.heroSeatIndex != null }.stackOf(user))
            // The buy-in is the top-up dialog's command (its screen waits).
            player.send(MakeDeposit(2_000, "idem-$user", null))
        }

        // Heads-up the button posts the small blind and acts first: only that player is offered fold.
        val started = hero.state { it.hand?.potsWithBets == 150L }
        val heroFirst = started.commandVariants.any { it is OptimisticActionEvent }
        val (first, second) = if (heroFirst) hero to villain else villain to hero
        val (firstId, secondId) = if (heroFirst) "hero" to "villain" else "villain" to "hero"
        assertEquals(1_950L, started.stackOf(firstId))
        assertEquals(1_900L, started.stackOf(secondId))
        assertTrue(second.state { true }.commandVariants.none { it is Check || it is OptimisticActionEvent })

        // Folding the small blind gives the blinds to the big blind.
        first.send(first.offered<OptimisticActionEvent>())
        val ended = second.state { it.stackOf(secondId) == 2_050L }
        assertEquals(1_950L, ended.stackOf(firstId))
    }

    @Test
    fun theTopUpPanelOpensOnTheBuyInOfferAndItsBuyDepositsTheSlidersAmount() {
        val address = headsUpTable()
        val repo = tableRepo("hero")
        val hero = Player(repo, address)
        runBlocking { hero.send(hero.offered<Reserve>()) }
        // The table screen's top-up panel (dlg_top_up) bound to its model, as the screen binds it.
        val model = app.model.switches.TopUpViewModel(address, repo, SocketRpc("hero"), graph.get(), graph.get(), clock,
            app.tables.host.TableEventHolder(), graph.get(), PersonalDataRepo(SocketRpc("hero"), graph.get(), graph.get(), graph.get(), graph.get()), graph.get())
        val owner = object : androidx.lifecycle.LifecycleOwner {
            override val lifecycle = androidx.lifecycle.LifecycleRegistry.createUnsafe(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
        }
        val panel = androidx.databinding.DataBindingUtil.inflate<app.ui.binding.BetControlsBinding2>(
            android.view.LayoutInflater.from(android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), io.brivalia.client.R.style.Theme_Lunapark)), 2131558548, null, false)
        panel.setModel(model)
        panel.lifecycleOwner = owner
        // The buy-in offer opens it with the offer's range (in cents): 20 to the hero's 100 chips.
        onMainLooper { model.isVisible.first { it }; model.dialogState.filterNotNull().first() }
        panel.executePendingBindings()
        assertEquals(android.view.View.VISIBLE, panel.root.visibility)
        assertEquals("20", panel.minLabel.text.toString())
        // The slider's far end is the range's top; buy deposits it.
        panel.seekBar.progress = panel.seekBar.max
        assertEquals(10_000L, onMainLooper { model.amount.first { it == 10_000L } })
        panel.allInButton.performClick()
        assertEquals(10_000L, runBlocking { hero.state { it.heroSeatIndex != null && it.stackOf("hero") == 10_000L } }.stackOf("hero"))
    }

    /**
     * The tables host's models as its injected factory makes them from the app's graph: the host selects the table that
     * the app's TablesHostAction names, and back closes its open menu and the slid-in hand history.
     */
    @Test
    fun theTablesHostSelectsTheTableItsActionOpensAndBackClosesItsMenu() {
        val address = headsUpTable()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        val factory = graph.get<injection.TablesHostViewModelFactory>()
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras().apply {
            set(androidx.lifecycle.DEFAULT_ARGS_KEY, app.nav.actions.NavigationActions.TablesHostAction(address).arguments)
        }
        val host = factory.create(io.brivalia.client.ui.table.tableshost.TablesHostViewModel::class.java, extras)
        factory.create(solneno.HandHistoryViewModel::class.java, extras)
        graph.get<app.viewmodel.ViewModelFactory>().create(app.table.result.TableResultViewModel::class.java) // its results panel's
        assertEquals(address, host.selectedTableState.value?.content?.first)
        host.setMenuVisible(true)
        io.brivalia.client.waitOnMainLooper(60) { host.backPressEnabled.value == true }
        host.onBackPressed()
        io.brivalia.client.waitOnMainLooper(60) { host.backPressEnabled.value == false && !host.isMenuVisible.value }
        // The hand history slid in (SlideInFlow): back slides it out.
        host.handHistoryState.value = io.brivalia.client.ui.table.tableshost.HandHistorySlide.SLIDEIN
        io.brivalia.client.waitOnMainLooper(60) { host.backPressEnabled.value == true }
        host.onBackPressed()
        io.brivalia.client.waitOnMainLooper(60) { host.backPressEnabled.value == false && host.handHistoryState.value == io.brivalia.client.ui.table.tableshost.HandHistorySlide.SLIDEOUT }
    }

    /** Runs [block] off the main thread while the main looper runs the view model's coroutines. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { runCatching { withTimeout(60_000) { block() } } }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted().getOrThrow()
    }

    private val graph by lazy { ClientGraph(RuntimeEnvironment.getApplication()) }

    /** The hero's table view model as the table screen makes it, over the stand-in. */
    private fun heroViewModel(address: CashGameAddress, repo: TableRepo = tableRepo("hero")): TableViewModel {
        val rpc = SocketRpc("hero")
        // The table chat's message store: the Room database the injector builds.
        val messages = graph.get<UserMessageDao>()
        val users = UserInfoRepo(ParticipantsApi(Dispatchers.IO, rpc), ClubsService(rpc, scope, graph.get()), UserRelationsRepo(rpc), messages)
        return TableViewModel(PiokerClientModel(repo, rpc, TablesHostState()), address, repo, users,
            PersonalDataRepo(rpc, graph.get(), graph.get(), graph.get(), graph.get()), graph.get(), graph.get(),
            graph.factory(ProblemReportHelperFactory::class.java) as ProblemReportHelper,
            TableStateCollector(object : AppConfigValues by AppConfig() { override val isShowdownScreenshotSaverEnabled = true }),
            HandDescriptionFormatter(graph.get()), UserRelationsRepo(rpc), graph.get(), tournamentRepo(rpc), graph.get())
    }

    /** The table's tournament repository over the stand-in (a cash table's tournament model reads nothing of it). */
    private fun tournamentRepo(rpc: SocketRpc): TournamentRepo {
        val clubs = ClubsService(rpc, scope, graph.get())
        val lobby = ShareableLobbyService(scope, rpc)
        val tournaments = ShareableTournamentService(rpc, scope, clock)
        val areas = AreaRepo(RuntimeEnvironment.getApplication().getSharedPreferences("areas", android.content.Context.MODE_PRIVATE),
            ShareableOngoingGames(scope, lobby, tournaments), clubs, graph.get(), LeagueRepo(rpc), PermissionsRepo(rpc), scope)
        return TournamentRepo(rpc, Dispatchers.IO, areas, clubs, lobby, ParticipantsApi(Dispatchers.IO, rpc), tournaments)
    }

    private fun TableViewModel.state(test: (TableState) -> Boolean) =
        onMainLooper { tableData.tableStates.first { it.firstOrNull()?.let(test) == true }.first() }

    @Test
    fun theTableViewModelSitsAndPlaysAHandByTheCommandsItsStateOffers() {
        val address = headsUpTable()
        val repo = tableRepo("hero")
        val viewModel = heroViewModel(address, repo)
        val users = viewModel.userInfoRepo
        suspend fun state(test: (TableState) -> Boolean) = viewModel.tableData.tableStates.first { it.firstOrNull()?.let(test) == true }.first()
        val villain = Player(tableRepo("villain"), address)

        onMainLooper { state { s -> s.commandVariants.any { it is Reserve } } }.commandVariants.filterIsInstance<Reserve>().first().let(viewModel::sendCommand)
        assertEquals(0L, onMainLooper { state { it.heroSeatIndex != null } }.stackOf("hero"))
        assertEquals(address.tableId, viewModel.tableData.tableId.value)
        // The queue dialog's view model counts the seats of the same table: the hero's one of two.
        val queue = QueueViewModel(address, repo, users, graph.get())
        assertEquals("1/2", onMainLooper { queue.seatsText.filterNotNull().first() })
        viewModel.sendCommand(MakeDeposit(2_000, "idem-hero", null))
        runBlocking { villain.send(villain.offered<Reserve>()); villain.send(MakeDeposit(2_000, "idem-villain", null)) }

        // The hero's view model sends whichever command its state offers: the fold when it acts first,
        // else a villain's fold gives it the blinds.
        val started = onMainLooper { state { it.hand?.potsWithBets == 150L } }
        val fold = started.commandVariants.filterIsInstance<OptimisticActionEvent>().firstOrNull()
        if (fold != null) viewModel.sendCommand(fold) else runBlocking { villain.send(villain.offered<OptimisticActionEvent>()) }
        val heroStack = if (fold != null) 1_950L else 2_050L
        assertEquals(heroStack, onMainLooper { state { it.stackOf("hero") == heroStack && it.stackOf("villain") == 4_000L - heroStack } }.stackOf("hero"))
    }

    @Test
    fun theBetSliderTakesTheOfferedRaiseClosesOnBackAndItsAmountReachesTheGame() {
        val address = headsUpTable()
        val viewModel = heroViewModel(address)
        val villain = Player(tableRepo("villain"), address)
        viewModel.state { s -> s.commandVariants.any { it is Reserve } }.commandVariants.filterIsInstance<Reserve>().first().let(viewModel::sendCommand)
        viewModel.state { it.heroSeatIndex != null }
        viewModel.sendCommand(MakeDeposit(2_000, "idem-hero", null))
        runBlocking { villain.send(villain.offered<Reserve>()); villain.send(MakeDeposit(2_000, "idem-villain", null)) }

        // Whoever acts first, the hero comes to be offered a raise: at once as the small blind, after
        // the villain's call as the big blind.
        val started = viewModel.state { it.hand?.potsWithBets == 150L }
        if (started.commandVariants.none { it is OptimisticActionEvent }) runBlocking { villain.send(villain.offered<Call>()) }
        val raise = onMainLooper { viewModel.visibleSeatsState.filterNotNull().first() }
        assertEquals(null, viewModel.pendingSeatState.value)

        // The slider takes the offered raise's bounds; the screen closes it on each value it gets. While
        // it is open, back is the slider's: a back press sends the offer again, which closes it.
        onMainLooper { while (viewModel.betSliderState.value == null) delay(5) }
        val closings = mutableListOf<BetParams>()
        viewModel.betSliderState.observeForever { closings += it }
        assertEquals(raise.minAmountTo..raise.maxAmountTo, closings.single().range)
        viewModel.onBetSliderRevealed(true)
        assertEquals(true, viewModel.backPressHandling.value)
        viewModel.onBackPressed()
        assertEquals(2, closings.size)

        // The slider's confirm (BetSliderCallback, kind 5) sends a raise to its amount.
        viewModel.handle(app.pokercommand.Raise(true, 300), null)
        assertEquals(1_700L, viewModel.state { it.stackOf("hero") == 1_700L }.stackOf("hero"))
    }

    @Test
    fun theTablesClosingMessageShowsAsAToastOfItsScreen() {
        val address = headsUpTable()
        val viewModel = heroViewModel(address)
        // The club's owner closes the table by the variant its state offers (the table menu's close).
        viewModel.state { s -> s.commandVariants.any { it is CloseTable } }.commandVariants.filterIsInstance<CloseTable>().first().let(viewModel::sendCommand)
        assertEquals("The club closed the table", onMainLooper { viewModel.toastMessage.first { it.isNotEmpty() } })
    }

    /**
     * The top-up dialog's model (the table screen's shared one, its screen waits): a seated hero is offered
     * the buy-in, shown in the table's range over the hero's chips, and buying the slider's first amount
     * seats the hero with the table's minimum.
     */
    @Test
    fun theTopUpModelOffersTheBuyInInTheTablesRangeAndBuysIn() {
        val address = headsUpTable()
        val repo = tableRepo("hero")
        io.brivalia.client.TestLunaparkApplication.forgetAnalyticsClients()
        val graph = ClientGraph(RuntimeEnvironment.getApplication())
        val rpc = SocketRpc("hero")
        val hero = Player(repo, address)
        runBlocking { hero.send(hero.offered<Reserve>()) }
        val topUp = app.model.switches.TopUpViewModel(address, repo, rpc, graph.get(), graph.get(), clock,
            app.tables.host.TableEventHolder(), graph.get(), PersonalDataRepo(rpc, graph.get(), graph.get(), graph.get(), graph.get()),
            StickerState())

        assertTrue(onMainLooper { topUp.isVisible.first { it } })
        val range = onMainLooper { topUp.dialogState.first { it != null } }!!
        assertEquals(listOf(2_000L, 10_000L, 10_000L), listOf(range.min, range.max, range.balance))
        val amount = onMainLooper { topUp.amount.first { it != null } }!!
        assertEquals(2_000L, amount)
        onMainLooper { topUp.sendCommand(address.tableId, topUp.buildCommand(amount, range.balance, range.currentStack)) }
        assertEquals(2_000L, runBlocking { hero.state { it.stackOf("hero") == 2_000L } }.stackOf("hero"))
    }

    @Test
    fun aPlayedHandEntersTheHistoryAndItsBetsFoldAndWinnerReachTheEffects() {
        val address = headsUpTable()
        val viewModel = heroViewModel(address)
        val villain = Player(tableRepo("villain"), address)
        val heard = java.util.Collections.synchronizedList(mutableListOf<TableEvent>())
        val effects = viewModel.effects
        for (stream in listOf(effects.chipEffects, effects.seatEffects, effects.winEffects, effects.potEffects)) scope.launch { stream.collect { heard += it } }
        val screenshots = java.util.Collections.synchronizedList(mutableListOf<TableStateCollector.TableImageFile>())
        viewModel.toolbar.state.observeForever { screenshots += it }
        viewModel.state { s -> s.commandVariants.any { it is Reserve } }.commandVariants.filterIsInstance<Reserve>().first().let(viewModel::sendCommand)
        viewModel.state { it.heroSeatIndex != null }
        viewModel.sendCommand(MakeDeposit(2_000, "idem-hero", null))
        runBlocking { villain.send(villain.offered<Reserve>()); villain.send(MakeDeposit(2_000, "idem-villain", null)) }

        // The blinds are the seats' first bets; the small blind folds and the big blind wins the hand.
        val started = viewModel.state { it.hand?.potsWithBets == 150L }
        val fold = started.commandVariants.filterIsInstance<OptimisticActionEvent>().firstOrNull()
        if (fold != null) viewModel.sendCommand(fold) else runBlocking { villain.send(villain.offered<OptimisticActionEvent>()) }
        val hand = onMainLooper { viewModel.history.entries.first { it.isNotEmpty() } }.single()
        assertEquals(started.hand?.id, hand.hand?.id)
        val seats = started.seats.filterIsInstance<OccupiedSeat>()
        val folder = seats.first { it.betAmount == 50L }.seatIndex.toInt()
        val winner = seats.first { it.betAmount == 100L }.seatIndex.toInt()
        assertEquals(winner, hand.seats.filterIsInstance<OccupiedSeat>().single { it.winner != null }.seatIndex.toInt())
        onMainLooper { while (TableEvent.Winner(winner) !in heard) delay(5) }
        assertTrue(heard.containsAll(listOf(TableEvent.Bet(folder), TableEvent.Bet(winner), TableEvent.CardsDroppedByPlayer(folder))))
        // The showdown's two screenshots (the saver enabled, half a second apart on the main clock), filed under the
        // table, named by the winners' seats.
        io.brivalia.client.waitOnMainLooper(60) { screenshots.size >= 2 }
        assertEquals(listOf(1, 2).map { address.tableId.take(5) to "${listOf(winner).hashCode()}_$it.png" },
            screenshots.map { it.path to it.fileName.split('_').takeLast(2).joinToString("_") })
    }

    /**
     * The problem report (the table menu's, `FragmentActionHandler` hands the screenshot to the view model's helper):
     * the stored logs, every level in the order they came, go to a new file, a network entry with its connection
     * block; the file is the first attachment, the screenshot the second, and the text names the table.
     */
    @Test
    fun theProblemReportAttachesTheStoredLogsThenTheScreenshot() {
        val address = headsUpTable()
        val viewModel = heroViewModel(address)
        onMainLooper { LogInsertStatement((graph.get<LogDao>() as LogDao_Impl).database).insert(listOf(
            LogEntity(0, 1_000, "socket opened", LogEntity.Level.INFO, "Rpc", "host:1", "s-1", "{}", null, 40, 101, "wifi"),
            LogEntity(0, 2_000, "seat taken", LogEntity.Level.VERBOSE, null, null, null, null, null, null, null, null))) }
        val screenshot = java.io.File.createTempFile("table", ".png")
        viewModel.seatHelper.onSnapshotSaved(viewModel, screenshot)
        val report = onMainLooper { viewModel.events.asFlow().first() }.content

        assertEquals(screenshot, report.attachments[1])
        val logs = report.attachments[0].readText()
        assertTrue(logs, logs.startsWith("1 ") && logs.endsWith(" VERBOSE  seat taken\n"))
        assertTrue(logs, logs.contains(" INFO Rpc \n=== NETWORK LOG ===\nConnection Type: wifi\nRemote Address: host:1\n" +
            "Socket ID: s-1\nDuration: 40ms\nStatus Code: 101\n\nsocket opened\n===================\n\n2 "))
        assertTrue(report.subject.startsWith("[Problem Report]") && report.text.contains("Table ID: ${address.tableId}"))
    }

    @Test
    fun anEmptyCashTableIsNeverReportedFreeToTheTournamentHost() {
        // No one sits and no timer runs, but only a tournament's table is handed back to the host.
        val address = headsUpTable()
        val viewModel = heroViewModel(address)
        assertEquals(false to address, onMainLooper { viewModel.tournament.tableFreeResult.first() })
    }

    /**
     * The tables host's hand-history panel over the hero's games: a hand the small blind folds lists the winner first,
     * with the winner's label and won pot (in cents), then the folder's fold label and a zero result.
     */
    @Test
    fun aFoldedHandShowsInTheHandHistoryPanelWinnerFirst() {
        val address = headsUpTable()
        val repo = tableRepo("hero")
        val players = listOf(Player(repo, address) to "hero", Player(tableRepo("villain"), address) to "villain")
        val ended = runBlocking {
            for ((player, user) in players) { player.send(player.offered<Reserve>()); player.send(MakeDeposit(2_000, "idem-$user", null)) }
            val started = players[0].first.state { it.hand?.potsWithBets == 150L }
            val (first, firstId) = if (started.commandVariants.any { it is OptimisticActionEvent }) players[0] else players[1]
            first.send(first.offered<OptimisticActionEvent>())
            players[0].first.state { it.stackOf(if (firstId == "hero") "villain" else "hero") == 2_050L }
            firstId
        }
        val rpc = SocketRpc("hero")
        val tournaments = ShareableTournamentService(rpc, scope, clock)
        val lobby = ShareableLobbyService(scope, rpc)
        val resources = graph.get<ResourceLookup>()
        val panel = HandHistoryViewModel(HandHistoryRepoImpl(rpc, repo), graph.get(), repo, TablesHostState().apply { activeTableAddress.value = address },
            OngoingGamesManager(ShareableOngoingGames(scope, lobby, tournaments), lobby), HandDescriptionFormatter(resources), resources)

        val (hands, index) = onMainLooper { panel.pageAndIndex.first { it.first.isNotEmpty() } }
        assertEquals(0, index)
        val results = hands.single().results!!
        assertEquals(listOf(ended != "hero", ended == "hero"), results.map { it.isHero })
        assertEquals(listOf(HandCombination.Winner("Winner"), HandCombination.Fold("Fold")), results.map { it.combinationOne })
        assertEquals(listOf("Positive" to "1.50", "Unknown" to "0"), results.map { it.balance::class.simpleName to it.balance.amount })
        // The host's panel (layout_hand_history through the app's mapper) bound to the model shows the hand's counter.
        val view = androidx.databinding.DataBindingUtil.inflate<app.ui.binding.PanelBinding>(android.view.LayoutInflater.from(
            android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), io.brivalia.client.R.style.Theme_Lunapark)), 2131558622, null, false)
        view.setSecondary(panel)
        panel.handIndexState.value = index // as the host's pager writes back its page
        view.lifecycleOwner = object : androidx.lifecycle.LifecycleOwner {
            override val lifecycle = androidx.lifecycle.LifecycleRegistry.createUnsafe(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
        }
        io.brivalia.client.waitOnMainLooper(60) { view.executePendingBindings(); view.titleText.text.toString() == "1 / 1" }
        assertEquals(android.view.View.VISIBLE, view.pager.visibility)
    }

    /** The seat layout's seat models (`TableStateFactory` over the table model's `tableData`): seat i shows the i-th seat's player. */
    @Test
    fun eachSeatsModelShowsThePlayerOfItsSeat() {
        val address = headsUpTable()
        val viewModel = heroViewModel(address)
        runBlocking { for (user in listOf("hero", "villain")) Player(tableRepo(user), address).let { it.send(it.offered<Reserve>()) } }
        val seated = viewModel.state { s -> s.seats.all { it is OccupiedSeat } }
        val rpc = SocketRpc("hero")
        val chats = ChatRepo(rpc, app.shareable.ChatService(scope, rpc), ShareableTournamentService(rpc, scope, clock),
            KtorWebsocketServiceTest.FakeAuth(MutableStateFlow(AuthState.Idle)), scope)
        val seats = seated.seats.indices.map {
            TableStateFactory(viewModel.tableData, it, graph.get(), viewModel.userInfoRepo, graph.get(), UserRelationsRepo(rpc), chats, clock).invoke() as SeatViewModel
        }
        assertEquals(seated.seats.map { (it as OccupiedSeat).playerId }, seats.map { onMainLooper { it.seatOccupancy.filterNotNull().first() } })
    }
}
