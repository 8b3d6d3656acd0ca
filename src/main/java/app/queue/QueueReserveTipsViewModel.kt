/*
 * Runs a sixty-second countdown for the reserve tips dialog and lets the user leave the table
 * queue, closing the screen once the leave succeeds.
 */
package app.queue

import androidx.lifecycle.viewModelScope
import app.util.flow.tickerFlow
import app.poker.command.LeaveQueueCommand
import app.viewmodel.CommonViewModel
import app.repo.TableRepo
import kotlinx.coroutines.flow.stateIn
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

class QueueReserveTipsViewModel(
    private val gameAddress: AbstractGameAddress?,
    private val tableRepo: TableRepo
) : CommonViewModel() {

    /**
     * Fixed once at creation. For example, 30.5 seconds later 29500 ms remain, which the integer
     * division turns into 29.
     */
    private val expiresAtMillis = System.currentTimeMillis() + 60000L

    // Once a second, emits the whole seconds left until expiresAtMillis, never below zero.
    val secondsRemaining = (tickerFlow(
        1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
        1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        ) { ((expiresAtMillis - System.currentTimeMillis()) / 1000L).toInt().coerceAtLeast(0) }).stateIn(viewModelScope, SharingStarted.Eagerly, 59)

    /**
     * Does nothing unless gameAddress is a TableAddress. The leave command goes through getTable,
     * and navigateBack runs only when that returns non-null.
     */
    fun leaveQueue() {
        val tableId = (gameAddress as? TableAddress)?.tableId ?: return
        viewModelScope.launch {
            val leaveTableResult = tableRepo.getTable(tableId, LeaveQueueCommand(false))
            if (leaveTableResult != null){
                navigateBack()
            }
        }
    }
}
