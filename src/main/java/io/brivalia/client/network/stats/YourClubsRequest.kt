/*
 * Holds the optional game type, period, from and to values plus a required clubs list.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class YourClubsRequest(
    val gameType: GameTypeDto? = null,
    val period: String? = null,
    val from: String? = null,
    val to: String? = null,
    val clubs: List<ClubScopeDto>,
)
