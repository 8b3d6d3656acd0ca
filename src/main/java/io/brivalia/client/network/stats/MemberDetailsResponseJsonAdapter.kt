/*
 * Reads and writes the poker/financial JSON object by hand, passing each nested object to an
 * adapter taken from the Moshi instance at construction. fromJson walks the object once, matching
 * keys against a fixed options table. It builds the response only after endObject, so both keys
 * must have appeared somewhere in the object. toJson writes the same two keys in a fixed order.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MemberDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MemberDetailsResponse>() {

    /**
     * selectName returns positions in this table, so 0 means poker and 1 means financial;
     * reordering these names without changing the when branches swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poker", "financial")

    private val pokerStatsDtoAdapter: JsonAdapter<PokerStatsDto?> =
        moshi.adapter(PokerStatsDto::class.java, emptySet(), "poker")

    private val financialStatsDtoAdapter: JsonAdapter<FinancialStatsDto?> =
        moshi.adapter(FinancialStatsDto::class.java, emptySet(), "financial")

    override fun fromJson(reader: JsonReader): MemberDetailsResponse {
        var poker: PokerStatsDto? = null
        var financial: FinancialStatsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for either
            // key throws at once instead of counting as absent.
            when (reader.selectName(options)) {
                0 -> poker = pokerStatsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("poker", "poker", reader)
                1 -> financial = financialStatsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("financial", "financial", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A key that never appeared surfaces here as a JsonDataException naming the property,
        // after the whole object has been consumed.
        return MemberDetailsResponse(
            poker = poker ?: throw Util.missingProperty("poker", "poker", reader),
            financial = financial ?: throw Util.missingProperty("financial", "financial", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poker"); pokerStatsDtoAdapter.toJson(writer, value_.poker)
        writer.name("financial"); financialStatsDtoAdapter.toJson(writer, value_.financial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MemberDetailsResponse)"
}
