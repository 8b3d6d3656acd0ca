/*
 * Publishes the address's referrerId as the active table name, then forwards the table model flow
 * for that address; a null address clears the name and emits one null.
 */
package io.brivalia.client.ui.table.tableshost

import com.google.android.gms.measurement.internal.T_2
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<TableModel?>.addressBalanceFlatMap(
    it: AbstractGameAddress?,
    activeTableName: MutableStateFlow<String?>,
    tableRepo: repo.TableRepo
) {
    // The referrerId is kept only when T_2.d returns false for the address; otherwise the name is
    // set to null.
    activeTableName.value =
        it?.referrerId.takeUnless { _ ->
            it?.let { addr -> T_2.d(addr) } ?: false
        }
    emitAll(
        when (it) {
            null -> flowOf(null)
            else -> tableRepo.observeTable(it)
        }
    )
}
