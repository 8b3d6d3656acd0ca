package app.model

import app.table.flow.BoardCardSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user from [source] to its display id.
 */
class UserNameFlow2(val source: BoardCardSource): Flow<String?> {
    /**
     * Each user from source becomes its displayId, or null when the user is absent.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserNameCollector(collector))
    }
}
