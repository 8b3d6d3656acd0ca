/*
 * Converts between Kotlin objects and JSON-RPC text with Moshi. Requests are serialized from an
 * id, a method name and positional params. Errors, notifications and responses are parsed into
 * generic wrappers whose result type toType builds at runtime from a list of classes. Each parse
 * throws IllegalStateException with the raw input when Moshi yields null.
 */
package io.brivalia.client.jsonrpc

import rpc.CommandFailure
import rpc.JsonRpcParams
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.reflect.KClass

class MoshJsonRpcMarshaller(private val moshi: Moshi) {

    /**
     * The vararg array is passed on as is, so params keep their call order.
     */
    fun buildJsonRpcRequest(id: String, method: String, vararg params: Any?): String {
        val request = JsonRpcRequest(method = method, params = params, id = id)
        return moshi.adapter<JsonRpcRequest<*>>(
            Types.newParameterizedType(JsonRpcRequest::class.java, Any::class.java)
        ).toJson(request)
    }

    fun <T> parseJsonRpcErrorNotification(input: String, resultTypes: List<KClass<*>>): JsonRpcErrorNotification<T> {
        return moshi.adapter<JsonRpcErrorNotification<T>>(
            Types.newParameterizedType(
                JsonRpcErrorNotification::class.java,
                resultTypes.toType()
            )
        )
            .fromJson(input)
            ?: error("Couldn't parse JSON-RPC error: $input")
    }

    fun <R> parseJsonRpcNotification(
        input: String,
        resultTypes: List<KClass<*>>,
    ): JsonRpcNotification<JsonRpcParams<R>> {
        return moshi.adapter<JsonRpcNotification<JsonRpcParams<R>>>(
            Types.newParameterizedType(
                JsonRpcNotification::class.java,
                Types.newParameterizedType(
                    JsonRpcParams::class.java,
                    resultTypes.toType()
                )
            )
        ).fromJson(input) ?: error("Couldn't parse JSON-RPC notification: $input")
    }

    /**
     * The error slot is always CommandFailure; only the result type follows resultTypes.
     */
    fun <R> parseJsonRpcResponse(responseStr: String, resultTypes: List<KClass<*>>): JsonRpcResponse<R, CommandFailure> {
        return moshi.adapter<JsonRpcResponse<R, CommandFailure>>(
            Types.newParameterizedType(
                JsonRpcResponse::class.java,
                resultTypes.toType(),
                CommandFailure::class.java
            )
        ).fromJson(responseStr)
            ?: error("Couldn't parse JSON-RPC response: $responseStr")
    }

    /**
     * Builds a reflective type from classes: one class stands alone, and several make the first
     * one parameterized by the rest. For example, [List, Int] gives List<Integer>. An empty list
     * throws at classes[0].
     */
    fun List<KClass<*>>.toType(): Type {
        val mapped = map {
            // Generic type arguments cannot be JVM primitives, and Int::class.java alone would be
            // int.
            when (it) {
                // Primitive classes are replaced by their boxed Java types
                Boolean::class -> Boolean::class.javaObjectType
                Int::class -> Int::class.javaObjectType
                Long::class -> Long::class.javaObjectType
                Double::class -> Double::class.javaObjectType
                Float::class -> Float::class.javaObjectType
                Short::class -> Short::class.javaObjectType
                Byte::class -> Byte::class.javaObjectType
                Char::class -> Char::class.javaObjectType
                else -> it.java
            }
        }

        return mapped.singleOrNull() ?: run {
            val classes = mapped
            val head = classes[0]
            // Nesting goes only one level: [Map, String, Int] yields Map<String, Integer>, with
            // every tail class a direct argument.
            val tail = classes.slice(1..classes.lastIndex)
            Types.newParameterizedType(head, *tail.toTypedArray())
        }
    }
}
