/*
 * Builds the list of ongoing games to display. It starts from the lobby's ongoing games, drops any
 * whose id is in selectedGames, and keeps a tournament game only while it has level state. It then
 * orders the games using hiddenGames, which holds the addresses from the previous emission. Each
 * new list is written back into hiddenGames, so a game that stops being ongoing stays listed as an
 * ObservedGame until hideGame removes it.
 */
package app.shareable

import app.repo.GameAddressState
import app.dravefen.GservicesStringCache
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ShareableOngoingGames(
    private val scope: CoroutineScope,
    private val shareableLobbyService: ShareableLobbyService,
    private val tournamentService: ShareableTournamentService
) {
    // Games shown in the last emitted list
    val hiddenGames = MutableStateFlow(emptySet<AbstractGameAddress>())

    // Ids of games left out of the list
    val selectedGames = MutableStateFlow(emptySet<String>())

    // List of ongoing games
    private val ongoingGames: GservicesStringCache<Unit, List<GameAddressState>> =
        GservicesStringCache { _: Unit -> shareableOngoingGames().stateIn(scope, SharingStarted.WhileSubscribed(), emptyList()) }

    /**
     * Ongoing games
     */
    fun getOngoingGames(): StateFlow<List<GameAddressState>> = ongoingGames.observe(Unit) as StateFlow<List<GameAddressState>>

    /**
     * Drops the address from the remembered set, so a game that is no longer ongoing stops showing
     * as ObservedGame. A game that is still ongoing returns as ActiveGame at the end of the list.
     * The state is reassigned only when something was actually removed, which avoids a rebuild
     * that changes nothing.
     */
    fun hideGame(address: AbstractGameAddress) {
        val games = hiddenGames.value.toMutableSet()
        if (games.remove(address)) {
            hiddenGames.value = games
        }
    }

    private fun shareableOngoingGames(): Flow<List<GameAddressState>> =
        shareableLobbyService.ongoingGames.observe(Unit)
            .onEach(::pruneSelectedGames)
            .flatMapLatest { games ->
                selectedGames.map { selectedIds ->
                    games.filterNot { selectedIds.contains(it.primaryId) }
                }
            }
            .flatMapLatest { games ->
                if (games.isEmpty()) {
                    // nothing to return
                    flowOf(emptyList<AbstractGameAddress>())
                } else {
                    // Pairs each address with its presence flag so the combined values can be
                    // looked up by address.
                    val flows = games.map { address ->
                        presenceFlow(address).map { address to it }
                    }
                    // combine emits only after every presence flow has produced at least one
                    // value. After that, a change in any one flow rebuilds the whole filtered
                    // list.
                    combine(flows) { flowValues ->
                        val presenceMap = flowValues.toMap()
                        // An address missing from the map counts as absent and is filtered out.
                        games.filter { presenceMap[it] ?: false }
                    }
                }
            }
            .flatMapLatest { games ->
                combine(hiddenGames, selectedGames) { shownGames, selectedIds ->
                    val activeGames = games.filter { !selectedIds.contains(it.primaryId) }
                    val observedGames = shownGames.filter { !selectedIds.contains(it.primaryId) }

                    val activeAndObservedGameIds = activeGames.map { it.primaryId }.toSet() +
                        observedGames.map { it.primaryId }.toSet()

                    // If two games share a primaryId, associateBy keeps the last one.
                    val activeGamesById = activeGames.associateBy { it.primaryId }

                    // For example, remembered {A, B} and ongoing [B, C] give [ObservedGame(A),
                    // ActiveGame(B), ActiveGame(C)]. Earlier games keep their position and new
                    // games are appended after them.
                    buildList<GameAddressState> {
                        // Previously shown games come first, as active games while they are still ongoing
                        val observedGameStates = observedGames
                            .filter { activeAndObservedGameIds.contains(it.primaryId) }
                            .map { game ->
                                val address = activeGamesById[game.primaryId]
                                if (address != null) {
                                    GameAddressState.ActiveGame(address)
                                } else {
                                    GameAddressState.ObservedGame(game)
                                }
                            }
                        addAll(observedGameStates)

                        // Then the ongoing games that were not shown yet
                        val activeGameStates = activeGames
                            .filter { game -> observedGameStates.none { it.address.primaryId == game.primaryId } }
                            .map { GameAddressState.ActiveGame(it) }
                        addAll(activeGameStates)
                    }
                }
            }
            .onEach { states ->
                hiddenGames.value = states.map { it.address }.toSet()
            }

    private fun presenceFlow(address: AbstractGameAddress): Flow<Boolean> =
        if (address is TournamentAddress) {
            // A tournament game counts as present while its level state is non-null, so it drops
            // out of the list or comes back as that value changes.
            tournamentService.levelState.observe(address).map { it != null }
        } else {
            // Always include non-tournament games
            flowOf(true)
        }

    /**
     * Runs on every lobby emission, before the selected ids are filtered out, so ids of games that
     * have left the lobby list are forgotten.
     */
    private fun pruneSelectedGames(games: List<AbstractGameAddress>) {
        if (selectedGames.value.isEmpty()) {
            return
        }

        // Keep only the ids of games that are still ongoing
        val gameSet = games.mapTo(LinkedHashSet()) { it.primaryId }
        // LinkedHashSet keeps the surviving ids in their existing order.
        val selected = selectedGames.value.filterTo(LinkedHashSet()) { gameSet.contains(it) }

        // Assigning only on change avoids an extra emission that would rerun the filtering stage.
        if (selected != selectedGames.value) {
            selectedGames.value = selected
        }
    }
}
