/*
 * Turns requested image names into TableImageFile values and publishes them through a shared flow
 * that is also exposed as LiveData. Callers set filePrefix and tableSizeCode before asking for
 * files, because imageFileFor reads both on each call. observeState starts a coroutine in the
 * scope it is given.
 */
package io.brivalia.client.ui.table

import androidx.lifecycle.asLiveData
import app.config.AppConfigValues
import app.support.CloseableCoroutineScope
import app.table.flow.CreateCoroutine
import io.brivalia.client.ui.table.helper.TableEventListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.poker.model.TableState
import app.poker.command.Bet
import app.poker.command.Raise
import app.table.flow.BetParams
import kotlinx.coroutines.flow.FlowCollector

class TableStateCollector(
val config: AppConfigValues,
) : TableEventListener {
    /**
     * With replay 0, a file emitted while nothing collects is lost. The buffer of one with
     * DROP_OLDEST means emitting never suspends, and a fast second emission replaces a pending
     * one.
     */
    val eventChannel = MutableSharedFlow<TableImageFile>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * The LiveData collects the flow only while it has active observers.
     */
    val liveEvents = eventChannel.asLiveData()

    var filePrefix = ""
    var tableSizeCode = ""

    class TableImageFile(val path: String?, val fileName: String)

    /**
     * The path is at most the first five characters of tableSizeCode, so "9max_a1" gives "9max_".
     * The file name is joined with an underscore, so prefix "hero" and name "win" give
     * "hero_win.png".
     */
    fun imageFileFor(fileName: String) = TableImageFile(
        path = tableSizeCode.take(5),
        fileName = filePrefix + "_" + fileName + ".png",
    )

    override fun observeState(scope: CloseableCoroutineScope, tableState: Flow<TableState>) {
        /**
         * The coroutine runs in the given scope, so closing that scope cancels the collection.
         */
        scope.launch(block = CreateCoroutine(tableState, this, scope))
    }

    override fun onEvent(tableState: TableState) = Unit
}
