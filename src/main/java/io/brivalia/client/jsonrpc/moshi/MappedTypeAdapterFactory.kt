package io.brivalia.client.jsonrpc.moshi

import timber.log.Timber
import bridge.PokerValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Writes objects together with a `typeKey` field holding their type label, and reads them back
 * as the type mapped to that label in the type map.
 */
class MappedTypeAdapterFactory(
    typeMap: Map<String, KClass<*>>,
    val typeKey: String
) : JsonAdapter.Factory {

    /**
     * Map of type label to actual expected type.
     */
    private val labelToType: Map<String, Type> = typeMap.map { it.key to it.value.java }.toMap()

    /**
     * Cached JsonReader.Options for looking for the type key in JSON.
     */
    private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of(typeKey)

    /**
     * Looks for a type string in the provided JSON data and returns it. If none is found, returns null.
     */
    private fun readType(reader: JsonReader): String? {
        // A non-object token has no type label, so null is returned and the caller falls back to
        // the delegate.
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) return null
        reader.beginObject()

        var typeValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(labelKeyOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // We found it, now let's kill the loop.
                else -> {
                    // Only the first matching key is used; fields after it are never read, which
                    // is fine on a peeked copy.
                    typeValue = reader.nextString()
                    break
                }
            }
        }
        return typeValue
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // If we don't know this type, don't bother.
        if (!labelToType.values.contains(type)) return null

        // Fallback adapter Moshi would otherwise pick for this type, made when first needed: an
        // abstract type (StatsQuery, RoleState) has none, and its values always carry a label.
        val delegate by lazy { moshi.nextAdapter<Any>(this, type, annotations) }

        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                // We need to create a copy of a reader because we don't know type we need to parse here.
                val typeLabel = readType(reader.peekJson())
                // A label missing from the map is treated the same as having no label at all.
                val toType = typeLabel?.let { getToType(it) }

                if (toType == null) {
                    if (Timber.treeCount > 0) Timber.w("Provided JSON doesn't contain type info [as \"$typeKey\"] information for type: $type")
                    // Falling back to normal JSON deserialization.
                    return delegate.fromJson(reader)
                }

                // The adapter is looked up on every call; it could be cached.
                val adapter = moshi.nextAdapter<Any>(this@MappedTypeAdapterFactory, toType, annotations)
                return adapter.fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // First let's find the type label matching actual argument.
                val typeLabel = (value as? PokerValue)?.typeLabel
                val toType = typeLabel?.let { getToType(it) }

                if (toType == null) {
                    if (Timber.treeCount > 0) Timber.w("Type label '$typeLabel' doesn't yield a known type (type: $type, value: $value)")
                    // Falling back to normal JSON serialization.
                    return delegate.toJson(writer, value)
                }

                // Opening the object with know type label.
                writer.beginObject()
                // The label is written first, so readers that scan for it find it right away.
                writer.name(typeKey).value(typeLabel)

                // Actual type-specific serialization, flattened into the object holding the type label.
                val flattenToken = writer.beginFlatten()
                moshi.nextAdapter<Any>(this@MappedTypeAdapterFactory, toType, annotations)
                    .toJson(writer, value)
                writer.endFlatten(flattenToken)

                // And closing the object.
                writer.endObject()
            }
        }
    }

    private fun getToType(label: String): Type? {
        return labelToType[label]
    }
}
