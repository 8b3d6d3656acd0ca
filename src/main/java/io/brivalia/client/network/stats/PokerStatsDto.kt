/*
 * Holds one poker stats record, where only hands is required.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PokerStatsDto(
    val vpip: Int?,
    val pfr: Int?,
    val hands: Long,
)
