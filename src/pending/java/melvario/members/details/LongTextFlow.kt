/*
 * Turns each activity from the source's B flow into its amount as text.
 */
package melvario.members.details

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

private class LongTextFlow(private val source: i0_2<MemberActivity?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.B.collect { activity ->
            val long = activity?.amount() ?: 0L
            // A null activity is emitted as "0".
            collector.emit(long.toString())
        }
    }
}
