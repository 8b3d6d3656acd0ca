/*
 * Forwards each number as formatted time text; the number is converted to a Long first, so a
 * Double such as 2.9 is formatted as 2.
 */
package app.lobby2

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class FormattedTimeMapper(private val collector: FlowCollector<String>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) = collector.emit(TimeFormatter.format(value.toLong()))
}
