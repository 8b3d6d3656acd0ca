/*
 * Reads and writes a Throwable as a JSON object that carries only its message; the class, stack
 * trace and cause are not kept.
 */
package io.brivalia.client.jsonrpc.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber

class ThrowableAdapter : JsonAdapter<Throwable>() {
    override fun fromJson(reader: JsonReader): Throwable? {
        var value: Throwable? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val name = reader.nextName()) {
                "message" -> value = Throwable(reader.nextString())
                else -> {
                    if (Timber.treeCount > 0) Timber.w("Unknown property for Throwable: $name")
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return value
    }

    override fun toJson(writer: JsonWriter, value: Throwable?) {
        // A null value still produces an object, with its message written as null.
        writer.beginObject().name("message").value(value?.message).endObject()
    }
}
