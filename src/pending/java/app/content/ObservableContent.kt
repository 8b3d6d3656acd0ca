/*
 * Writes a stream payload into a writer's channel; any other payload kind fails the cast with
 * ClassCastException.
 */
package app.content

import app.http.multipart.Payload
import io.ktor.utils.io.WriterScope

internal class ObservableContent(
    private val content: Payload,
) {
    suspend fun writeTo(destination: WriterScope) {
        content as Payload.StreamPayload
        content.writeTo(destination.channel)
    }
}
