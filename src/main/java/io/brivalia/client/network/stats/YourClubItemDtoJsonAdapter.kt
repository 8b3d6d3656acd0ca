/*
 * Converts YourClubItemDto to and from a six-key JSON object. Adapters from the injected Moshi are
 * shared across fields: the non-null String adapter serves both clubId and winnings, and the
 * nullable Int adapter serves vpip and pfr. fromJson reads keys in any order into nullable local
 * variables and skips unknown ones. Only after endObject does it require that clubId, hands and
 * winnings were present. toJson writes all six keys in declaration order.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class YourClubItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<YourClubItemDto>() {

    /**
     * selectName returns positions in this list, so the indices 0 to 5 in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clubId", "vpip", "pfr", "hands", "chips", "winnings")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clubId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "vpip")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "hands")

    /**
     * Typed String? so chips may be null, while results of stringAdapter for clubId and winnings
     * are checked for null below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chips")

    override fun fromJson(reader: JsonReader): YourClubItemDto {
        var clubId: String? = null
        var vpip: Int? = null
        var pfr: Int? = null
        var hands: Long? = null
        var chips: String? = null
        var winnings: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"clubId":"a","hands":5,"winnings":"0","extra":1} leaves vpip, pfr and
            // chips null and skips extra through -1. Sending "winnings": null instead throws at
            // once, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> clubId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clubId", "clubId", reader)
                1 -> vpip = nullableIntAdapter.fromJson(reader)
                2 -> pfr = nullableIntAdapter.fromJson(reader)
                3 -> hands = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hands", "hands", reader)
                4 -> chips = nullableStringAdapter.fromJson(reader)
                5 -> winnings = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("winnings", "winnings", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order, so an object that lacks both clubId and
        // hands reports clubId.
        return YourClubItemDto(
            clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
            vpip = vpip,
            pfr = pfr,
            hands = hands ?: throw Util.missingProperty("hands", "hands", reader),
            chips = chips,
            winnings = winnings ?: throw Util.missingProperty("winnings", "winnings", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: YourClubItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubId"); stringAdapter.toJson(writer, value_.clubId)
        writer.name("vpip"); nullableIntAdapter.toJson(writer, value_.vpip)
        writer.name("pfr"); nullableIntAdapter.toJson(writer, value_.pfr)
        writer.name("hands"); longAdapter.toJson(writer, value_.hands)
        writer.name("chips"); nullableStringAdapter.toJson(writer, value_.chips)
        writer.name("winnings"); stringAdapter.toJson(writer, value_.winnings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(YourClubItemDto)"
}
