/*
 * Emits true only when the received club's id equals one fixed string, and false otherwise.
 */
package io.brivalia.client.ui.table

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(val downstream: FlowCollector<Boolean>) :
    FlowCollector<ClubInfo> {
    override suspend fun emit(value: ClubInfo) {
        downstream.emit(value.clubId == "972423")
    }
}
