/*
 * Converts a subscription error notification to and from a positional two-element JSON array: the
 * subscription id, then the error object. The error body is handled by a JsonRpcError<X> adapter
 * that the companion factory resolves from SubscriptionError's single type argument. The payload
 * type carried by the error is therefore read and written by whatever adapter Moshi has for it.
 */
package io.brivalia.client.jsonrpc.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.brivalia.client.jsonrpc.JsonRpcError
import io.brivalia.client.jsonrpc.JsonRpcErrorNotification
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class SubscriptionErrorAdapter<T>(
    private val errorAdapter: JsonAdapter<JsonRpcError<T>>
) : JsonAdapter<JsonRpcErrorNotification.SubscriptionError<T>>() {
    override fun fromJson(reader: JsonReader): JsonRpcErrorNotification.SubscriptionError<T>? {
        reader.beginArray()
        val subscriptionId = reader.nextString()
        // A JSON null here yields a null error in the result rather than failing.
        val error = errorAdapter.fromJson(reader)
        // Fails if the array holds more than the two expected elements.
        reader.endArray()

        return JsonRpcErrorNotification.SubscriptionError(subscriptionId, error)
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcErrorNotification.SubscriptionError<T>?) {
        when (value) {
            null -> writer.nullValue()
            else -> {
                writer.beginArray()
                writer.value(value.subscriptionId)
                errorAdapter.toJson(writer, value.error)
                writer.endArray()
            }
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                if (annotations.isNotEmpty()) return null
                // A raw SubscriptionError with no type argument is not a ParameterizedType, so it
                // falls through to other factories.
                if (type !is ParameterizedType) return null

                return if (type.rawType == JsonRpcErrorNotification.SubscriptionError::class.java) {
                    // A wrong arity throws instead of declining, so no other factory gets to try
                    // the type.
                    if (type.actualTypeArguments.size != 1) error("SubscriptionError should have 1 type parameter")
                    val errorAdapter =
                        moshi.adapter<JsonRpcError<Any>>(
                            Types.newParameterizedType(
                                JsonRpcError::class.java,
                                type.actualTypeArguments[0]
                            )
                        )
                    SubscriptionErrorAdapter(errorAdapter)
                } else {
                    null
                }
            }
        }
    }
}
