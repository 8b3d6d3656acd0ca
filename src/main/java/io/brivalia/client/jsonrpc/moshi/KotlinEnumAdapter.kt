/*
 * Maps enum constants to and from JSON strings, using the @Json name on a constant's field when
 * present and the constant name otherwise. The constructor resolves the names once into an array
 * indexed by ordinal, plus JsonReader.Options in the same order. Reading then returns
 * constants[index], and writing looks up nameStrings[ordinal]. The companion factory builds one
 * for any unannotated type assignable to Enum and wraps it with nullSafe.
 */
package io.brivalia.client.jsonrpc.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class KotlinEnumAdapter<T : Enum<*>>(private val enumType: Class<T>) : JsonAdapter<T>() {
    private val constants: Array<T> = enumType.enumConstants ?: error("No enum constants in enum type ${enumType.canonicalName}")
    private val nameStrings: Array<String>
    private val options: JsonReader.Options

    init {
        val nameStrings = ArrayList<String>(constants.size)
        try {
            for (i in constants.indices) {
                val constant = constants[i]
                // Example: enum Suit { A, @Json(name = "b") B } gives nameStrings ["A", "b"], so
                // "b" reads as B and B writes as "b".
                val constantName = enumType.getField(constant.name).getAnnotation(Json::class.java)?.name ?: constant.name
                nameStrings.add(constantName)
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field in ${enumType.name}", e)
        }
        this.nameStrings = nameStrings.toTypedArray()
        this.options = JsonReader.Options.of(*this.nameStrings)
    }

    override fun toString(): String = "JsonAdapter(${enumType.name})"

    override fun fromJson(reader: JsonReader): T? {
        val index = reader.selectString(options)
        if (index == -1) {
            // The path is captured before nextString consumes the value, so the message points at
            // the offending element.
            val path = reader.path
            val name = reader.nextString()
            throw JsonDataException("Expected one of ${listOf(*nameStrings)} but was $name at path $path")
        }
        return constants[index]
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        when (value) {
            null -> writer.nullValue()
            else -> writer.value(nameStrings[value.ordinal])
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                if (annotations.isNotEmpty()) return null
                val superType = Enum::class.java
                val rawType = Types.getRawType(type)

                return if (superType.isAssignableFrom(rawType)) {
                    KotlinEnumAdapter(rawType as Class<Enum<*>>).nullSafe()
                } else {
                    null
                }
            }
        }
    }
}
