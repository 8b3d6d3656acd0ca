/*
 * Writes Unit as JSON null and, when reading, skips whatever single value is present so the reader
 * stays aligned.
 */
package io.brivalia.client.jsonrpc.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UnitAdapter : JsonAdapter<Unit>() {
    override fun fromJson(reader: JsonReader) {
        reader.skipValue()
    }

    override fun toJson(writer: JsonWriter, value: Unit?) {
        writer.nullValue()
    }
}
