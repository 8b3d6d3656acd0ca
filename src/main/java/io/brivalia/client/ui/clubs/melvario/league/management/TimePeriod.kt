/*
 * Two period choices, daily and weekly, with no unknown value, unlike ProfitType.
 */
package io.brivalia.client.ui.clubs.melvario.league.management

enum class TimePeriod {
    DAILY,
    WEEKLY
}
