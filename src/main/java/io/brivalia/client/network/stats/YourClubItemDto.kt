/*
 * Holds one club's stats row; clubId, hands and winnings are required.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class YourClubItemDto(
    val clubId: String,
    val vpip: Int?,
    val pfr: Int?,
    val hands: Long,
    val chips: String?,
    val winnings: String,
)
