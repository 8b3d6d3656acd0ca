/*
 * Picks the flow to forward for a selected area. With no area it emits an empty list. Otherwise it
 * stores the area's club and league ids in viewModel.tournaments and combines lobbies, areas, two
 * permission flags, active tables, the ticker and CurrentAreaGamesCollector into one flow. Either
 * branch goes through toStateFlow and is forwarded whole by emitAll, so invoke suspends until that
 * flow ends.
 */
package app.lobby2

import app.poker.ui.toStateFlow
import io.brivalia.client.ui.main.LobbyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

data class TableFlatMapLatest(
    private val viewModel: LobbyViewModel,
    private val isMyClubOnly: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Area?): Unit? {
        val clubInfo = value
        val emission =
            if (clubInfo == null) {
                flowOf(emptyList<Any?>()).toStateFlow()
            } else {
                // Remember the selected club and league before observing the lobby
                viewModel.tournaments.value = listOfNotNull(
                    clubInfo.clubId,
                    clubInfo.leagueId
                )
                // This reads back the list written just above, so the assignment must come first;
                // a null leagueId is dropped, so clubId 7 with no league gives [7].
                val categoryValue = viewModel.tournaments.value
                val lobbyObservation = viewModel.lobbyRepository.observeShareableLobbies(categoryValue)
                val areaObservation = viewModel.lobbyRepository.observeAreas(viewModel.tournaments.value)
                // Both flags come from the same source, and each part is split out and
                // deduplicated, so a change in only the other part does not re-emit this one.
                val revealIfNeeded = viewModel.areaRepository.observeIsUserCanDeleteItems()
                    .map { (needsReveal, _) -> needsReveal }
                    .distinctUntilChanged()
                val forceShow = viewModel.areaRepository.observeIsUserCanDeleteItems()
                    .map { (_, forceShow) -> forceShow }
                    .distinctUntilChanged()
                val flags = combine(revealIfNeeded, forceShow) { needsReveal, show -> needsReveal to show }
                combine(
                    lobbyObservation,
                    areaObservation,
                    flags,
                    viewModel.activeTables,
                    viewModel.ticker,
                    CurrentAreaGamesCollector(viewModel, clubInfo, isMyClubOnly)
                ).toStateFlow()
            }
        return collector.emitAll(emission)
    }
}
