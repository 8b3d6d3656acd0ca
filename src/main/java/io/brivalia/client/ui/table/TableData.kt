package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.StateFlow

/**
 * The table screen's view of its table: the table's id (null until known) and its latest state, as a
 * list that is empty until the first state arrives.
 */
class TableData(
    val tableId: StateFlow<String?>,
    val tableStates: StateFlow<List<TableState>>,
)
