/*
 * Enumerates three profit kinds: daily, weekly, and a catch-all UNKNOWN.
 */
package io.brivalia.client.ui.clubs.melvario.league.management

enum class ProfitType {
    DAILY,
    WEEKLY,
    UNKNOWN
}
