/*
 * Converts KeyedMap values to and from a JSON array of {"key": ..., "value": ...} objects. Each
 * key and value goes through an adapter that the companion factory resolves from the map's two
 * type arguments. Reading builds the map entry by entry in array order, and writing emits one
 * object per entry in the map's iteration order. For example, [{"key":"a","value":1}] reads into a
 * map with "a" mapped to 1.
 */
package io.brivalia.client.jsonrpc.moshi

import rpc.KeyedMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class RpcMapAdapter<K, V>(
    private val keyAdapter: JsonAdapter<K>,
    private val valueAdapter: JsonAdapter<V>
) : JsonAdapter<KeyedMap<K, V>>() {
    private val names: JsonReader.Options = JsonReader.Options.of("key", "value")

    override fun fromJson(reader: JsonReader): KeyedMap<K, V>? {
        reader.beginArray()

        val result = KeyedMap<K, V>()
        while (reader.hasNext()) {
            var key: K? = null
            var value: V? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(names)) {
                    // Fields may come in either order, and if one repeats within an object its
                    // last occurrence wins.
                    0 -> key = keyAdapter.fromJson(reader)
                    1 -> value = valueAdapter.fromJson(reader)
                    -1 -> throw JsonDataException("Expected one of \"key\", \"value\"")
                }
            }
            // Both fields are required, and an explicit JSON null counts as missing.
            if (key == null) throw JsonDataException("null key in RpcMap at ${reader.path}")
            if (value == null) throw JsonDataException("null value in RpcMap at ${reader.path}")
            result[key] = value
            reader.endObject()
        }

        reader.endArray()

        return result
    }

    override fun toJson(writer: JsonWriter, value: KeyedMap<K, V>?) {
        when (value) {
            null -> writer.nullValue()
            else -> {
                writer.beginArray()
                // Keys go through their own adapter rather than becoming JSON object names, so a
                // non-string key type is written as nested JSON.
                value.forEach { (k, v) ->
                    writer.beginObject()

                    writer.name("key")
                    keyAdapter.toJson(writer, k)

                    writer.name("value")
                    valueAdapter.toJson(writer, v)

                    writer.endObject()
                }
                writer.endArray()
            }
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                if (annotations.isNotEmpty()) return null
                if (type !is ParameterizedType) return null

                return if (type.rawType == KeyedMap::class.java) {
                    // A wrong arity throws instead of returning null, so no other factory is
                    // tried.
                    if (type.actualTypeArguments.size != 2) error("RpcMap should have 2 type parameters")

                    val keyAdapter = moshi.adapter<Any?>(type.actualTypeArguments[0])
                    val valueAdapter = moshi.adapter<Any?>(type.actualTypeArguments[1])

                    return RpcMapAdapter(keyAdapter, valueAdapter)
                } else {
                    null
                }
            }
        }
    }
}
