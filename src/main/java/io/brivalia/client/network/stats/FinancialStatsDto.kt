/*
 * Financial totals for a member; all seven fields are required, and amounts and playtimeMs are
 * carried as strings.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FinancialStatsDto(
    val handsWon: Long,
    val rake: String,
    val received: String,
    val profit: String,
    val playtimeMs: String,
    val sent: String,
    val buyIn: String,
)
