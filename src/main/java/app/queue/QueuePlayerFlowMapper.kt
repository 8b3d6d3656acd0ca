/*
 * Turns each TableState into queue dialog rows by looking up the queue's non-null players once in
 * the user repository, merging the two and emitting the list downstream.
 */
package app.queue

import app.poker.model.TableState
import app.repo.UserInfoRepo
import app.userinfo.User
import kotlinx.coroutines.flow.first
import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem
import kotlinx.coroutines.flow.FlowCollector

internal class QueuePlayerFlowMapper(
    private val upstream: FlowCollector<List<QueuePlayerListItem>>,
    private val queueRepository: UserInfoRepo
) : FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        val queue = value.queue
        val rawPlayers = queue?.players?.filterNotNull() ?: emptyList()

        val playerIds = rawPlayers.map { it.playerId }

        // With no players the repository is not queried and an empty list is emitted; otherwise
        // only the first value of observeUsers is awaited.
        val apiUser = if (playerIds.isNotEmpty()) {
            val users: List<User>? = queueRepository.observeUsers(playerIds).first()

            users ?: emptyList()
        } else {
            emptyList()
        }

        // Profile data from the user repository takes precedence over the queue entry's own fields.
        val mappedItems = rawPlayers.mapIndexed { index, queuePlayer ->
            val user = apiUser.find { u -> u.userId == queuePlayer.playerId }

            QueuePlayerListItem(
                playerId = queuePlayer.playerId,
                clubName = "",
                avatar = user?.avatar ?: queuePlayer.avatar,
                playerName = user?.displayName ?: queuePlayer.name,
                isHero = index + 1 == (queue?.yourPosition ?: -1) + 1,
                position = "${index + 1}",
                displayId = user?.displayId ?: ""
            )
        }

        upstream.emit(mappedItems)
    }
}
