package app.table.flow

import app.poker.model.TableState
import io.brivalia.client.ui.table.TableStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The showdown screenshots' coroutine that `TableStateCollector.observeState` launches; its body is
 * [start].
 */
internal class CreateCoroutine(
    val stateFlow: Flow<TableState>,
    val screenshotInfoAdapter: TableStateCollector,
    val creationScope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()
}
