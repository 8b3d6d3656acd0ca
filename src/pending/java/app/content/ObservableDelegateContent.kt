/*
 * Wraps a payload so its bytes are read through a progress-reporting channel, while length, type
 * and headers pass through from the delegate unchanged. Each payload kind is first turned into one
 * ByteReadChannel. Each read of channel then wraps that channel with the call context, total
 * length and listener.
 */
package app.content

import app.http.multipart.Payload
import channels.ObservableChannels
import coroutines.CarouselCoroutine
import coroutines.ConnectionMonitorService
import coroutines.LogTableLimitManager
import http.ContentType
import http.Headers
import io.ktor.utils.io.ByteReadChannel
import navigation.MessageMapper
import kotlin.coroutines.Continuation

class ObservableDelegateContent(
    private val delegate: Payload,
    private val callContext: CarouselCoroutine,
    private val progressListener: (Long, Long, Continuation<Unit>) -> Any,
) : Payload.ChannelPayload() {
    override val contentLength: Long?
        get() = delegate.contentLength

    override val contentType: ContentType?
        get() = delegate.contentType

    override val headers: Headers
        get() = delegate.headers

    /**
     * Worked out once, at construction. Bytes and empty payloads become channels directly and a
     * channel payload is reused. A stream payload is copied in through ObservableContent.writeTo,
     * with callContext passed to the writer.
     */
    private val content: ByteReadChannel = when (delegate) {
        is Payload.BytesPayload -> LogTableLimitManager.fromBytes(delegate.bytes)
        is Payload.EmptyPayload -> ByteReadChannel.Empty
        is Payload.ChannelPayload -> delegate.channel
        is Payload.StreamPayload -> MessageMapper.writer(
            ConnectionMonitorService.INSTANCE,
            callContext,
            true,
            ObservableContent(delegate)::writeTo,
        ).channel
    }

    /**
     * Each access builds a new wrapper, but every wrapper reads from the same underlying content
     * channel.
     */
    override val channel: ByteReadChannel
        get() = ObservableChannels.observable(
            content,
            callContext,
            delegate.contentLength,
            progressListener,
        )
}
