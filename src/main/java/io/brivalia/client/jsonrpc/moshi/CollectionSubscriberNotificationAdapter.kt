/*
 * Converts subscription notification params between JSON and JsonRpcParams. On the wire they are a
 * positional three-element array: subscription id, keyed updates, then deleted keys. Both
 * directions hand the inner parts to two adapters that the companion factory resolves through
 * Moshi. The factory only answers for an unannotated JsonRpcParams<X>.
 */
package io.brivalia.client.jsonrpc.moshi

import rpc.JsonRpcParams
import rpc.KeyedMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class CollectionSubscriberNotificationAdapter<T>(
    private val updatesAdapter: JsonAdapter<KeyedMap<String, T>>,
    private val deletedKeysAdapter: JsonAdapter<List<String>>
) : JsonAdapter<JsonRpcParams<T>>() {
    override fun fromJson(reader: JsonReader): JsonRpcParams<T> {
        reader.beginArray()
        val subscriptionId = reader.nextString()
        // A JSON null in either slot becomes an empty map or list rather than null; e.g. ["s1",
        // null, ["k"]] gives id "s1", no updates and one deleted key "k".
        val updates = updatesAdapter.fromJson(reader) ?: KeyedMap()
        val deletedKeys = deletedKeysAdapter.fromJson(reader) ?: emptyList()
        reader.endArray()

        return JsonRpcParams(subscriptionId, updates, deletedKeys)
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcParams<T>?) {
        when (value) {
            null -> writer.nullValue()
            else -> {
                writer.beginArray()
                writer.value(value.subscriptionId)
                updatesAdapter.toJson(writer, value.updates)
                deletedKeysAdapter.toJson(writer, value.deletedKeys)
                writer.endArray()
            }
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                if (annotations.isNotEmpty()) return null
                if (type !is ParameterizedType) return null

                return if (type.rawType == JsonRpcParams::class.java) {
                    // A wrong arity throws IllegalStateException instead of returning null, so no
                    // other factory gets to try the type.
                    if (type.actualTypeArguments.size != 1) error("CollectionSubscriberNotification should have 1 type parameter")
                    val updatesAdapter =
                        moshi.adapter<KeyedMap<String, Any>>(
                            Types.newParameterizedType(KeyedMap::class.java, String::class.java, type.actualTypeArguments[0])
                        )
                    val deletedKeysAdapter =
                        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
                    // Typed as Any because the element type is only known at runtime from the
                    // requested Type.
                    return CollectionSubscriberNotificationAdapter<Any>(updatesAdapter, deletedKeysAdapter)
                } else {
                    null
                }
            }
        }
    }
}
