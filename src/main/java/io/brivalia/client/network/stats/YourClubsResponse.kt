/*
 * Wraps the non-null list of club items in a response.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class YourClubsResponse(
  val items: List<YourClubItemDto>,
  )
