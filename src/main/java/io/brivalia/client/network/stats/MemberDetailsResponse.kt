/*
 * Member details that combine poker stats and financial stats in one response.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MemberDetailsResponse(
    val poker: PokerStatsDto,
    val financial: FinancialStatsDto,
)
