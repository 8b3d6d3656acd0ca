package app.io.bytes

import charsets.encodeToByteArray
import chunks.ChunkBuffer
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.HasWriteSession
import packets.Buffer
import packets.ByteReadChannel
import packets.IoBuffer
import packets.ReadChannel
import reading.readAvailable
import writing.awaitWriteBuffer
import writing.completeWritingFallback

/** CR LF line terminator encoded as UTF-8. */
val CRLF_BYTES: ByteArray = Charsets.UTF_8.newEncoder().encodeToByteArray("\r\n", 0, 2)

/**
 * Copies bytes from this channel to [dst] until the end of input is reached.
 * A [ReadChannel] is handed to [dst] as a whole.
 */
suspend fun ByteReadChannel.copyTo(dst: ByteWriteChannel) {
    // A ReadChannel goes over in a single writePacket call and skips the chunk loop.
    if (this is ReadChannel) {
        dst.writePacket(this)
        return
    }

    while (!endOfInput) {
        // Use the write session of the destination when it has one, else a pooled chunk.
        val session = if (dst is HasWriteSession) dst.beginWriteSession() else null
        val requested: Buffer? = if (session != null) {
            // Asks for at least one byte of space. A null result means none is free yet, so it
            // suspends until some is.
            session.request(1) ?: awaitWriteBuffer(session, 1)
        } else {
            ChunkBuffer.Pool.borrow().also {
                it.resetForWrite()
                it.resetGaps()
            }
        }
        val buffer = requested ?: IoBuffer.Empty
        var size = 0
        try {
            val state = buffer.state
            val position = state.writePosition.toLong()
            // Reads only into the free space between the write position and the limit. The size is
            // the number of bytes actually read.
            size = readAvailable(buffer.memory, position, state.limit - position).toInt()
            buffer.commitWritten(size)
        } finally {
            // This runs even when the read throws, with size still 0, so the session is always
            // ended or the buffer handed off.
            if (dst is HasWriteSession) dst.endWriteSession(size)
            else completeWritingFallback(dst, buffer)
        }
    }
}
