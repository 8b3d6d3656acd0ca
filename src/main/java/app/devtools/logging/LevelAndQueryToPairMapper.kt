/*
 * Combiner passed to LiveDataUtils.combine in the view model; it pairs the level and query so
 * switchMap can destructure them.
 */
package app.devtools.logging

import io.brivalia.client.devtools.log.LogEntity

class LevelAndQueryToPairMapper : Function2<LogEntity.Level, String, Pair<LogEntity.Level, String>> {
    override fun invoke(level: LogEntity.Level, query: String) : Pair<LogEntity.Level, String>{
        return Pair(level, query)
    }
}
