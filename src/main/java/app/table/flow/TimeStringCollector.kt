package app.table.flow

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class TimeStringCollector(
    val downstream: FlowCollector<String>
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // A null time becomes an empty string, so downstream always gets a String.
        val formatted = value?.let { seconds ->
            TimeFormatter.formatDuration(false, seconds)
        }
        ?: ""  // Default to empty string if null
        
        downstream.emit(formatted)  // Emit formatted string
    }
}
