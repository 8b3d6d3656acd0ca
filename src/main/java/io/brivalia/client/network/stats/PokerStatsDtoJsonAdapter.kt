/*
 * Converts PokerStatsDto to and from a JSON object with keys vpip, pfr and hands. One nullable Int
 * adapter is shared by vpip and pfr, and a Long adapter serves hands. fromJson gathers fields into
 * local variables, skips unknown keys, and checks only hands for presence after the object closes.
 * toJson always emits all three keys in the same order.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PokerStatsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PokerStatsDto>() {

    /**
     * Positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vpip", "pfr", "hands")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "vpip")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "hands")

    override fun fromJson(reader: JsonReader): PokerStatsDto {
        var vpip: Int? = null
        var pfr: Int? = null
        // Held as Long? so a key that never appears stays null and is caught when the DTO is
        // built.
        var hands: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For vpip and pfr, null and absence are treated alike, so {"hands": 10} yields vpip =
            // null and pfr = null; hands rejects an explicit null.
            when (reader.selectName(options)) {
                0 -> vpip = nullableIntAdapter.fromJson(reader)
                1 -> pfr = nullableIntAdapter.fromJson(reader)
                2 -> hands = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hands", "hands", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return PokerStatsDto(
            vpip = vpip,
            pfr = pfr,
            hands = hands ?: throw Util.missingProperty("hands", "hands", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PokerStatsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vpip"); nullableIntAdapter.toJson(writer, value_.vpip)
        writer.name("pfr"); nullableIntAdapter.toJson(writer, value_.pfr)
        writer.name("hands"); longAdapter.toJson(writer, value_.hands)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PokerStatsDto)"
}
