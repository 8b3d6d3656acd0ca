package app.tables.host

import app.table.flow.ResultWithPlace
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The tournament-result bus: a finished tournament's result, after which the tables host drops its table.
 */
class TableActionHolder {
    val results = MutableStateFlow<ResultWithPlace?>(null)

    /**
     * The table screen's names for the same bus (its result pieces publish through them: `source.update`,
     * `events.emit`, `tournamentEventStreams.accept`).
     */
    @JvmField val source = Publisher()
    val events get() = results
    val tournamentEventStreams get() = source

    inner class Publisher {
        fun update(result: ResultWithPlace?) {
            results.value = result
        }

        fun accept(result: ResultWithPlace?) = update(result)
    }
}
