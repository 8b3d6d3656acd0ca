/*
 * Turns each number from the source into time text by converting it to a Long and passing it to
 * TimeFormatter.format.
 */
package app.lobby2

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.s_2

internal class FormattedTimeFlow2(private val source: s_2<Number>) : Flow<String> by source.map({ TimeFormatter.format(it.toLong()) })
