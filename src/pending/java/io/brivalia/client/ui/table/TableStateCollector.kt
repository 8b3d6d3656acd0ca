package io.brivalia.client.ui.table

import Sb.t_2
import androidx.lifecycle.asLiveData
import config.TableConfig
import io.brivalia.client.ui.table.helper.TableEventListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.poker.model.TableState
import tableview.TableStateObserver
import app.poker.command.Bet
import app.poker.command.Raise
import app.table.flow.BetParams
import kotlinx.coroutines.flow.FlowCollector

class TableStateCollector(
val config: TableConfig,
) : TableEventListener {
    /**
     * No replay and one buffer slot: a late observer sees no past file, and under a burst only the
     * newest pending file is kept.
     */
    val eventChannel = MutableSharedFlow<TableImageFile>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Delivered as LiveData, so observers get files only while active.
     */
    val liveEvents = eventChannel.asLiveData()

    var filePrefix = ""
    var tableSizeCode = ""

    class TableImageFile(val path: String?, val fileName: String)

    /**
     * With filePrefix "nlh" and fileName "felt" the name becomes "nlh_felt.png"; with both prefix
     * fields empty the name starts with "_".
     */
    fun imageFileFor(fileName: String) = TableImageFile(
        path = t_2.f0(tableSizeCode, 5),
        fileName = filePrefix + "_" + fileName + ".png",
    )

    override fun observeState(scope: N1.b_2, tableState: Flow<TableState>) {
        scope.launch(block = TableStateObserver(tableState, this, scope, null))
    }

    /**
     * The event callback is a no-op; state is handled through observeState instead.
     */
    override fun onEvent(tableState: TableState) = Unit
}
