/*
 * For each pair, picks a flow to forward into the upstream collector: chat-derived messages or
 * nothing.
 */
package app.lobby2

import app.repo.ChatRepo
import app.repo.PlayerMessagesFlatMap
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal class SeatFlatMapLatestFunction(
    private val repository: ChatRepo,
    private val address: AbstractGameAddress
) {
    suspend fun invoke(
        upstream: FlowCollector<Any?>,
        pair: Pair<String?, Boolean>
    ) {
        // The first value is the pocketCards string given to PlayerMessagesFlatMap, and the second
        // is the showingCardsGroup flag.
        val pocketCards = pair.first
        val showingCardsGroup = pair.second
        // emitAll suspends until the chosen flow completes; emptyFlow completes at once, so a null
        // first value or a true second value emits nothing.
        upstream.emitAll(
            if (pocketCards != null && !showingCardsGroup) {
                PlayerMessagesFlatMap(
                        repository,
                        pocketCards
                    ).flatMap(repository.addressChatIds.observe(address) as Flow<String>)
            } else emptyFlow()
        )
    }
}
