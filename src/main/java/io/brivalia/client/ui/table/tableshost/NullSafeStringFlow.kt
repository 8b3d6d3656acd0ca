/*
 * Turns a flow of optional ClubInfo into a flow of non-null names via NullSafeStringCollector;
 * completion and errors of the source pass straight through to the caller.
 */
package io.brivalia.client.ui.table.tableshost

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullSafeStringFlow(
    private val source: Flow<ClubInfo?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            NullSafeStringCollector(
                downstream = collector
            )
        )
    }
}
