/*
 * Club scope payload; leagueId defaults to null when its key is absent.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ClubScopeDto(
    val clubId: String,
    val leagueId: String? = null,
)
