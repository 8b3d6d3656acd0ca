package app.tables.host

import app.table.flow.ResultWithPlace
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The tournament-result bus: a finished tournament's result, after which the tables host drops its table.
 */
class TableActionHolder {
    val results = MutableStateFlow<ResultWithPlace?>(null)
}
