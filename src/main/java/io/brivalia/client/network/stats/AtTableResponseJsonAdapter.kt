/*
 * Converts AtTableResponse to and from JSON through a Moshi JsonReader and JsonWriter. fromJson
 * reads the object once, matches each key against options by index and hands each value to a
 * nested adapter. The response is built only after endObject, so a missing hands key is caught
 * there. toJson writes the three keys in a fixed order.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AtTableResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AtTableResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is vpip, 1 is pfr and 2 is
     * hands.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vpip", "pfr", "hands")

    /**
     * Uses the boxed Integer type so a JSON null decodes to a null Int; pfr shares this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "vpip",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "hands",
    )

    /**
     * The capacity of 37 is the exact output length: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AtTableResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AtTableResponse {
        var vpip: Int? = null
        var pfr: Int? = null
        var hands: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vpip = nullableIntAdapter.fromJson(reader)
                1 -> pfr = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for hands is rejected here; an absent key is caught later,
                // at construction.
                2 -> hands = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hands", "hands", reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AtTableResponse(
            vpip = vpip,
            pfr = pfr,
            hands = hands ?: throw Util.missingProperty("hands", "hands", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AtTableResponse?) {
        // A null input throws instead of writing null; wrap the adapter with nullSafe() to get
        // nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vpip")
        nullableIntAdapter.toJson(writer, value_.vpip)
        writer.name("pfr")
        nullableIntAdapter.toJson(writer, value_.pfr)
        writer.name("hands")
        longAdapter.toJson(writer, value_.hands)
        writer.endObject()
    }
}
