/*
 * Describes a top-up request: the table, which may be null, what triggered it, and extra string
 * pairs that default to empty.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.entities.AbstractGameAddress

data class TopUpEvent(
    val table: AbstractGameAddress?,
    val source: Source,
    val extra: Map<String, String> = mapOf(),
) {
    enum class Source {
        MANUAL_TOP_UP, AUTO_BUY_IN, MAKE_DEPOSIT, QUEUE
    }
}
