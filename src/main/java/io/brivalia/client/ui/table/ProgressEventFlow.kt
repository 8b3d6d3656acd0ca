/*
 * Each collect subscribes to PlayerListFlow and emits, per list, its first MuckCards entry or null
 * when the list has none.
 */
package io.brivalia.client.ui.table

import app.poker.command.MuckCards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressEventFlow(private val playerListFlow: PlayerListFlow) : Flow<MuckCards?> {

    override suspend fun collect(collector: FlowCollector<MuckCards?>) {
        playerListFlow.collect(ProgressEventFilter(collector))
    }
}
