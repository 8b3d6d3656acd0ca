/*
 * Views a string state flow as booleans that are true while the current string is not blank.
 */
package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonBlankFlow(
    private val source: StateFlow<String>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonBlankCollector(collector))
    }
}
