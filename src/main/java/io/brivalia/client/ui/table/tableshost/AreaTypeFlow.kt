/*
 * Converts each nullable string from the source into an AreaType by collecting it through a new
 * AreaTypeMapper.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AreaTypeFlow(
    private val source: Flow<String?>
) : Flow<AreaType> {
    override suspend fun collect(collector: FlowCollector<AreaType>) {
        source.collect(AreaTypeMapper(collector))
    }
}
