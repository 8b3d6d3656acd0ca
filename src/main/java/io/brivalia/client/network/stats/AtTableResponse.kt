/*
 * Table stat payload: vpip and pfr may be null, while hands is required.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AtTableResponse(
    val vpip: Int?,
    val pfr: Int?,
    val hands: Long,
)
