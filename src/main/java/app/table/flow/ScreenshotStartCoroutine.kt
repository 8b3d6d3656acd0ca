/*
 * Keeps screenshots in step with the table state. Each state first updates the screenshot
 * adapter's prefix and table code. It is then reduced to the indexes of occupied seats that have a
 * winner, and only a changed list goes on. There, a screenshot job is launched in creationScope
 * when the setting is enabled.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import io.brivalia.client.ui.table.CreateScreenshotCoroutine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun CreateCoroutine.start() {
    stateFlow.onEach {
        // A state with no hand gives an empty prefix instead of null.
        screenshotInfoAdapter.filePrefix = it.hand?.id ?: ""
        screenshotInfoAdapter.tableSizeCode = it.id
    }.map {
        it.seats.filterIsInstance<OccupiedSeat>()
            .filter {
                null != it.winner
            }.map {
                it.seatIndex.toInt()
            }.toList()
    }.distinctUntilChanged().collect(
        FilteringCollector { sequences ->
            if (screenshotInfoAdapter.config.isShowdownScreenshotSaverEnabled) {
                creationScope.launch {
                    CreateScreenshotCoroutine(screenshotInfoAdapter, sequences).invokeSuspend()
                }
            }
        }
    )

}
