/*
 * Game type values; each @Json name equals its constant name, so renaming a constant keeps its
 * JSON value.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.Json

enum class GameTypeDto {
    @Json(name = "NLH") NLH,
    @Json(name = "PLO4") PLO4,
    @Json(name = "PLO5") PLO5,
    @Json(name = "PLO6") PLO6,
    @Json(name = "MTT") MTT,
    @Json(name = "ALL") ALL,
}
