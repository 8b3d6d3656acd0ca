/*
 * Turns a triple of club id, game type and session id into a flow that runs one PokerStatsLoader.
 * The response it emits, or null, is forwarded to the given collector.
 */
package app.model

import io.brivalia.client.network.stats.AtTableResponse
import io.brivalia.client.network.stats.GameTypeDto
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlatMapLatestCollector(
    val viewModel: UserInfoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<AtTableResponse?>, input: Triple<String?, GameTypeDto?, String?>) {
        val (clubId, gameType, sessionId) = input
        val loader = PokerStatsLoader(gameType, clubId, viewModel, sessionId)

        // The flow is cold, so the loader runs only when emitAll collects it, and it runs once for
        // each invoke.
        val stats = flow {
            loader(this)
        }

        collector.emitAll(stats)

    }
}
