/*
 * Three re-buy states: available, not available, or unknown.
 */
package io.brivalia.client.ui.table.tableshost

enum class ReBuyStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    UNKNOWN
}
