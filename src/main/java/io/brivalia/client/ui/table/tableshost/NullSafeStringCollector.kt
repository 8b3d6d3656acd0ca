/*
 * Emits each ClubInfo's name, or an empty string when the info is null, so downstream never sees
 * null.
 */
package io.brivalia.client.ui.table.tableshost

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector

class NullSafeStringCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<ClubInfo?> {
    override suspend fun emit(value: ClubInfo?) {
        downstream.emit(value?.name ?: "")
    }
}
