/*
 * Pairs each period constant with a wire string, e.g. LAST_WEEK with "last_week".
 */
package io.brivalia.client.network.stats

public enum class PeriodDto(public val wire: String) {
    TODAY("today"),
    YESTERDAY("yesterday"),
    WEEK("week"),
    LAST_WEEK("last_week"),
    MONTH("month"),
    OVERALL("overall"),
    CUSTOM("custom"),
}
