// Stand-in for the sign-in service (not the real one): JSON reading and writing for the local
// sign-in stand-in (AuthServerStub), through Moshi.
package stubs.auth

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

internal class StubJson {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun write(value: Any): String = adapter.toJson(value)

    /** A JSON object as a map; anything else (or bad JSON) gives IllegalArgumentException. */
    @Suppress("UNCHECKED_CAST")
    fun readObject(text: String): Map<String, Any?> = try {
        adapter.fromJson(text) as? Map<String, Any?> ?: throw IllegalArgumentException("Not a JSON object")
    } catch (e: java.io.IOException) {
        throw IllegalArgumentException(e.message, e)
    } catch (e: JsonDataException) {
        throw IllegalArgumentException(e.message, e)
    }
}
