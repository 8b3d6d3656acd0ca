/*
 * Maps a log list to its size, which feeds the view model's logCount.
 */
package app.devtools.logging

import io.brivalia.client.devtools.log.LogEntity

class LogListSizeMapper : Function1<List<LogEntity>, Int> {
    override fun invoke(logs: List<LogEntity>): Int = logs.size
}
