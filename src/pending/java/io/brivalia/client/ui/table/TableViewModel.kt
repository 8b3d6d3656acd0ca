package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.AllIn
import app.poker.command.SitIn
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class TableViewModel(private val model: PiokerClientModel,
                     private val gameAddress: AbstractGameAddress) {

    /**
     * A null active address never matches, so this is false when no table is active.
     */
    val isCurrentTable = model.activeGameAddress.map { address ->
        address?.gameId == gameAddress.gameId
    }

    /**
     * flatMapLatest drops the rest of an old list once a new one arrives, so only the newest list
     * is emitted in full.
     */
    val chatList = model.chatList(gameAddress).flatMapLatest { it.asFlow() }

    private val commandList: Flow<List<AbstractCommandVariant>> = model.commands.map { it.toList() }

    val hasFirstAction = optimisticActionVisibility<SitIn>(commandList)

    val hasAllIn = optimisticActionVisibility<AllIn>(commandList)

    val isQueued = model.queueMembership.map { it != null }

    /**
     * A missing count reads as 0.
     */
    val totalActionCount = model.actionCount.map { it ?: 0 }

    val tableState = model.tableState(gameAddress)

    /**
     * Shown 1-based; with no queue, or no current position, this yields 1.
     */
    val nextPosition = tableState.map { (it.queue?.currentPos ?: 0) + 1 }

    /**
     * Repeated events that share an id in a row are dropped; the same id coming back after a
     * different one is still emitted.
     */
    val stickerEvents = model.stickerEvents(gameAddress).distinctUntilChangedBy { it.id }

    // True while the command list holds a command of type T
    private inline fun <reified T : AbstractCommandVariant> optimisticActionVisibility(
            commands: Flow<List<AbstractCommandVariant>>): Flow<Boolean> =
            commands.map { it.filterIsInstance<T>().firstOrNull() }
                    .map { it != null }
}
