package app.tables.host

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The table the tables host shows now, shared by the screens that follow it (null: none open).
 */
class TablesHostState {
    val activeTableAddress = MutableStateFlow<AbstractGameAddress?>(null)
    val state: StateFlow<AbstractGameAddress?> get() = activeTableAddress
}
