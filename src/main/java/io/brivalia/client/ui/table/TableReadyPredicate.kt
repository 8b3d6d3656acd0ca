/*
 * Returns true only when the table is loaded and not busy.
 */
package io.brivalia.client.ui.table

class TableReadyPredicate {
    operator fun invoke(loaded: Boolean, busy: Boolean): Boolean = loaded && !busy
}
