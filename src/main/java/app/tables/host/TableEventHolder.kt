package app.tables.host

import io.brivalia.client.ui.table.tableshost.TopUpEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The top-up bus: the tables host's buttons and the top-up model publish TopUpEvents here, and each
 * table's top-up model shows its dialog for the events of its own address.
 */
class TableEventHolder {
    val events = MutableSharedFlow<TopUpEvent?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
