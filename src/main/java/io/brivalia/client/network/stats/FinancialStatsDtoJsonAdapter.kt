/*
 * Converts FinancialStatsDto to and from JSON in one reader pass and one writer pass. Seven keys
 * are matched by index against options. handsWon goes through a Long adapter, and the other six
 * fields share one String adapter. Every field is mandatory. A JSON null fails inside the loop
 * through unexpectedNull, and an absent key fails after endObject through missingProperty, so no
 * partial object is ever returned. toJson writes the keys in the same order as options.
 */
package io.brivalia.client.network.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FinancialStatsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialStatsDto>() {
    /**
     * Positions 0 to 6 here are the branch numbers in fromJson, so reordering the keys means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("handsWon", "rake", "received", "profit", "playtimeMs", "sent", "buyIn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "handsWon",
    )

    /**
     * Looked up with the name rake, but shared by rake, received, profit, playtimeMs, sent and
     * buyIn.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "rake",
    )

    /**
     * 39 = 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FinancialStatsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FinancialStatsDto {
        // Null locals mark keys not yet seen; a duplicate key overwrites the earlier value.
        var handsWon: Long? = null
        var rake: String? = null
        var received: String? = null
        var profit: String? = null
        var playtimeMs: String? = null
        var sent: String? = null
        var buyIn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> handsWon = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "handsWon", "handsWon", reader,
                )
                1 -> rake = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rake", "rake", reader,
                )
                2 -> received = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "received", "received", reader,
                )
                // These values are kept as text, so no numeric parsing or range check happens in
                // this adapter.
                3 -> profit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profit", "profit", reader,
                )
                4 -> playtimeMs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playtimeMs", "playtimeMs", reader,
                )
                5 -> sent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sent", "sent", reader,
                )
                6 -> buyIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buyIn", "buyIn", reader,
                )
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra keys do
                    // not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after the whole object is consumed, so each missingProperty check runs after
        // every key has had its chance to appear.
        return FinancialStatsDto(
            handsWon = handsWon ?: throw Util.missingProperty("handsWon", "handsWon", reader),
            rake = rake ?: throw Util.missingProperty("rake", "rake", reader),
            received = received ?: throw Util.missingProperty("received", "received", reader),
            profit = profit ?: throw Util.missingProperty("profit", "profit", reader),
            playtimeMs = playtimeMs ?: throw Util.missingProperty("playtimeMs", "playtimeMs", reader),
            sent = sent ?: throw Util.missingProperty("sent", "sent", reader),
            buyIn = buyIn ?: throw Util.missingProperty("buyIn", "buyIn", reader),
        )
    }

    /**
     * Passing null throws; callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FinancialStatsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("handsWon")
        longAdapter.toJson(writer, value_.handsWon)
        writer.name("rake")
        stringAdapter.toJson(writer, value_.rake)
        writer.name("received")
        stringAdapter.toJson(writer, value_.received)
        writer.name("profit")
        stringAdapter.toJson(writer, value_.profit)
        writer.name("playtimeMs")
        stringAdapter.toJson(writer, value_.playtimeMs)
        writer.name("sent")
        stringAdapter.toJson(writer, value_.sent)
        writer.name("buyIn")
        stringAdapter.toJson(writer, value_.buyIn)
        writer.endObject()
    }
}
