package app.lobby2

import app.poker.ui.Event
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.table.helper.TableMessage

/**
 * Collects table events paired with their game address and adds the table to the multitable list when an
 * unhandled modal message arrives for a game already in the multitable list.
 */
class LobbyModalCollector(
    private val fragment: LobbyFragment
) : suspend (List<Pair<AbstractGameAddress, Event<TableMessage>>>) -> Unit {
    override suspend fun invoke(items: List<Pair<AbstractGameAddress, Event<TableMessage>>>) {
        items.forEach {
            val gameAddress = it.first
            // getContentIfNotHandled consumes the event, so a message is acted on once even if the
            // list is re-emitted.
            it.second.getContentIfNotHandled()?.let { message ->
                val gameState = fragment.viewModel.addressesFlow.value.find { state ->
                    state.address.primaryId == gameAddress.primaryId
                }
                gameState?.address?.let {
                    if (message.type == TableMessage.Type.MODAL) {
                        if (it is TableAddress) fragment.viewModel.ongoingGamesManager.replaceAddress(it)
                    }
                }
            }
        }
    }
}
