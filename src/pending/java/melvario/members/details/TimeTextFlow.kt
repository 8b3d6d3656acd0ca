package melvario.members.details

import app.clubs2.MemberActivity
import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/**
 * Emits the member's activity timestamp as formatted text, using 0 when there is none.
 */
private class TimeTextFlow(private val source: i0_2<MemberActivity?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.B.collect { activity ->
            val millis = activity?.timestamp() ?: 0L
            collector.emit(TimeFormatter.format(false, millis))
        }
    }
}
