package app.repo

import app.methods.Register
import app.methods.Unregister
import app.registry.RpcClient
import app.shareable.ShareableTournamentService
import app.tournament.TournamentRequest
import app.tournament.mtt.GeneralTournamentState
import app.tournamentcommand.AbstractCommand
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CoroutineDispatcher
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.shareable.ShareableLobbyService
import app.dravefen.GservicesStringCache
import app.lorderio.TournamentParticipant
import app.tournament.Participant
import app.tournament.mtt.TournamentParticipantState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import clubs.ClubRequestEvent
import clubs.PendingApproval
import clubs.Suspended
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tournament.AbstractTournamentLifecycleState
import tournament.ApplyCommandResult
import tournament.Tournament
import tournament.AbstractBreak
import tournament.Blind
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * The hero's side of the tournaments: commands go to the tournament's own proxy ("Tournament/<id>")
 * through applyCommand, and the states come from the shared subscriptions of [tournamentsApi].
 */
class TournamentRepo(
    private val rpc: RpcClient,
    private val dispatcher: CoroutineDispatcher,
    private val areaRepo: AreaRepo,
    private val clubsService: ClubsService,
    private val lobbyService: ShareableLobbyService,
    private val participantsApi: ParticipantsApi,
    val tournamentsApi: ShareableTournamentService,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /** The graph's table-state cache (the table repository's), which the injector hands in through the second constructor. */
    private var tables: app.shareable.TableStateCache? = null

    constructor(rpc: RpcClient, dispatcher: CoroutineDispatcher, areaRepo: AreaRepo, clubsService: ClubsService, lobbyService: ShareableLobbyService,
        participantsApi: ParticipantsApi, tournamentsApi: ShareableTournamentService, tables: app.shareable.TableStateCache,
    ) : this(rpc, dispatcher, areaRepo, clubsService, lobbyService, participantsApi, tournamentsApi) { this.tables = tables }

    /** The tournament games' streams the table's tournament model reads (over the graph's table-state cache; without one, its own, made when first read). */
    val gameRepository by lazy { TournamentGames(tournamentsApi, tables ?: app.shareable.TableStateCache(scope, rpc)) }

    /** The ids of the current area's tournaments (the lobby's subscription for the area), one shared flow. */
    val currentAreaTournamentsFlow = GservicesStringCache { _: Unit ->
        areaRepo.tournamentAreaId.flatMapLatest { area ->
            if (area == null) flowOf(emptyList()) else lobbyService.tournaments.getOrCreate(listOf(area.id)).map { list -> list.map { it.tournamentId } }
        }.shareIn(scope, SharingStarted.WhileSubscribed(), 1)
    }

    /**
     * The tournament's participants with their players' public info (UserInfo), one shared flow per
     * address; an empty tournament needs no user lookup.
     */
    val tournamentParticipantsFlow = GservicesStringCache { address: TournamentAddress ->
        tournamentsApi.participants.observe(address)
            .map { states -> states.filterIsInstance<TournamentParticipantState>() }
            .flatMapLatest { states ->
                if (states.isEmpty()) flowOf(emptyList()) else
                    participantsApi.observeParticipants(states.map { it.playerId }).map { users ->
                        // The subscription's first list is a placeholder of nulls until the users come.
                        val byId = users.filterNotNull().associateBy { it.userId }
                        states.map { state ->
                            val user = byId[state.playerId]
                            Participant(state.playerId, state.place, state.playerStack,
                                TournamentParticipant(user?.displayName, user?.displayId, user?.avatar))
                        }
                    }
            }
            .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
    }

    /** Applies one command to the tournament; a refusal comes back as the server's CommandFailure. */
    suspend fun callTournamentMethod(tournamentId: String, command: AbstractCommand): ApplyCommandResult =
        withContext(dispatcher) {
            Tournament(rpc, "Tournament/$tournamentId").applyCommand(command = command)
        }

    suspend fun register(address: TournamentAddress): ApplyCommandResult =
        callTournamentMethod(address.tournamentId, Register())

    suspend fun unregister(address: TournamentAddress): ApplyCommandResult =
        callTournamentMethod(address.tournamentId, Unregister())

    /** Joins a game the host shows again: a tournament registers the hero (a table seat is taken at the table). */
    suspend fun joinGame(address: AbstractGameAddress) {
        if (address is TournamentAddress) register(address)
    }

    /** The registration action of the lobby; the referrer travels in the address's subscriptions. */
    suspend fun sendTournamentAction(address: TournamentAddress, type: String?): ApplyCommandResult? =
        register(address)

    fun observeTournamentInfo(address: TournamentAddress): Flow<GeneralTournamentState?> =
        tournamentsApi.generalState.observe(address)

    fun observeLifecycleEvents(address: TournamentAddress): Flow<List<AbstractTournamentLifecycleState>> =
        tournamentsApi.lifecycleState.observe(address)

    /** The registration command the tournament offers the hero now (Register or Unregister), or null. */
    fun streamTournamentState(address: TournamentAddress): Flow<TournamentRequest?> =
        tournamentsApi.commands.observe(address).map { requests ->
            requests.firstOrNull { it == TournamentRequest.Register || it == TournamentRequest.Unregister }
        }

    /** How long late registration stays open, from the general state's start, level length and last level. */
    @Suppress("UNCHECKED_CAST")
    fun lateRegClock(general: GeneralTournamentState): Flow<TimeBound> =
        (LateRegClockContinuation(general, null) as suspend () -> TimeBound).asFlow()

    /**
     * The user's club requests for the main screen, from the shared clubs flow (signed in only): a listed club that
     * is not yet the user's waits for approval, a suspended one is suspended. Each club's status is
     * told once, when it changes.
     */
    fun clubRequestEvents(): Flow<ClubRequestEvent?> = clubsService.clubsFlow
        .map { clubs ->
            // The user is loaded here when the clubs come before anything else has loaded it (just after a sign-up).
            val userId = areaRepo.authService.currentUser(false)?.id
            // The subscription's first list is a placeholder of nulls until the clubs come.
            clubs.filterNotNull().mapNotNull { club ->
                // The agent that the user joined through, as the club lists it.
                val agentId = userId?.let { club.userAgents?.get(it) }
                when {
                    club.isSuspended == true -> ClubRequestEvent(club.clubId, Suspended, agentId)
                    club.isMyClub != true -> ClubRequestEvent(club.clubId, PendingApproval, agentId)
                    else -> null
                }
            }
        }
        .runningFold(emptyList<ClubRequestEvent>() to emptyList<ClubRequestEvent>()) { (_, told), now -> (now - told.toSet()) to now }
        .transform { (changed, _) -> changed.forEach { emit(it) } }

    /** When the tournament's current level ends (ms, the level's start plus its length); a level with no length gives none. */
    fun getRemainingTime(address: TournamentAddress): Flow<Long> =
        tournamentsApi.levelState.observe(address).filterNotNull().mapNotNull { level -> level.durationMs?.let { level.startAtMs + it } }

    /** The blinds of the tournament's current level. */
    suspend fun getBlinds(address: TournamentAddress): Blind? = tournamentsApi.levelState.observe(address).first()?.blind as? Blind

    /**
     * The level clock of a tournament game, ticking each second (the time left in the level, from the
     * app clock); any other game, or none, gives one empty clock.
     */
    fun getRemainingTimeThrottledTimerFlow(address: AbstractGameAddress?): Flow<TournamentTimer> =
        if (address !is TournamentAddress) flowOf(TournamentTimer(null, null, null, null, null)) else combine(
            tournamentsApi.levelState.observe(address), tournamentsApi.lifecycleState.observe(address), tournamentsApi.timeProvider.observe(1000L),
        ) { level, lifecycle, now ->
            TournamentTimer(level?.blind as? Blind, lifecycle.filterIsInstance<AbstractBreak>().firstOrNull(), level?.level,
                level?.durationMs, level?.durationMs?.let { level.startAtMs + it - now })
        }

    /** The clocks of the tournaments among the user's ongoing games. */
    val activeTournamentStates: Flow<List<TournamentTimer>> = lobbyService.ongoingGames.observe(Unit)
        .map { games -> games.filterIsInstance<TournamentAddress>() }
        .flatMapLatest { addresses ->
            if (addresses.isEmpty()) flowOf(emptyList()) else combine(addresses.map { getRemainingTimeThrottledTimerFlow(it) }) { it.toList() }
        }
}

/** A tournament level's clock as the tables host reads it: blinds, the break under way, level, its length and the time left (ms). */
data class TournamentTimer(val blinds: Blind?, val pauseState: AbstractBreak?, val currentBlindsLevel: Int?, val levelTimeTotal: Long?, val time: Long?) {
    val currentBreak get() = pauseState
}
