/*
 * Seats the hero once, judging only by the first table state that helper.state emits. If
 * helper.count is set, that id is among the players and the hero has no seat yet, it sends a
 * SeatHeroCommand and runs onSeated after a successful result. Later states are not observed.
 */
package io.brivalia.client.ui.table.helper

import command.SeatHeroCommand
import kotlinx.coroutines.flow.first
import app.poker.model.ReferrerId
import app.table.flow.CallbackHolder
import app.table.flow.TableActionHandler
import app.table.flow.TableCallbacks
import table.hasPlayerWithId

class AwaitFirstStateSeatHeroCoroutine(
    private val helper: UserAutoSeatHelper,
    private val onSeated: TableActionHandler,
) {
    suspend operator fun invoke() {
        val tableState = helper.state.first()

        val heroPlayerId = helper.count ?: return
        val isPlayerPresent = hasPlayerWithId(heroPlayerId, tableState.players)
        // Seat the hero only while the table has no hero seat yet
        if (tableState.heroSeatIndex == null && isPlayerPresent) {
            val seatedAction = CallbackAction(0, onSeated)
            val commandExecutor = helper.commandExecutor
            // toByte keeps only the low 8 bits, so an id of 300 becomes 44.
            val heroErIndex = heroPlayerId.toByte()
            val command = SeatHeroCommand(heroErIndex, ReferrerId(helper.messageKey))
            val callbacks = TableCallbacks()
            // Only onSuccess is set here; the other callbacks are copied from the holder
            // unchanged.
            val builder = CallbackHolder()
            builder.onSuccess = { seatedAction() }
            callbacks.onStart = builder.onStart
            callbacks.onError = builder.onError
            callbacks.onTimeout = builder.onTimeout
            callbacks.onCancel = builder.onCancel
            callbacks.onSuccess = builder.onSuccess
            commandExecutor.handle(command, callbacks)
        }
    }
}
