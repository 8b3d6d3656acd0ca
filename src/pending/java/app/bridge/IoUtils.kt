/*
 * Byte-copying helpers for NIO buffers and segmented sources. The buffer helpers use
 * System.arraycopy or a wrapped array view when both sides expose writable arrays, and otherwise
 * fall back to duplicates, so the caller's positions and limits change only where documented. The
 * two source readers share one loop: they take the first segment, copy what it holds, step to the
 * next segment, and recycle a segment only while the loop still owns it. A short read returns -1
 * or a count in one reader and throws EOF in the other.
 */
package app.bridge

import app.bytes.copyRange
import app.bytes.copyRangeChecked
import app.coroutines.support.HeadersBuilder
import app.failures.CloseUtil
import app.io.BufferedSource
import app.io.Source
import app.reading.SegmentBytes
import app.segments.Segment
import app.segments.next
import app.segments.obtain
import app.segments.recycle
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.measurement.internal.C_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

object IoUtils : AvatarSection, C_2 {
    @JvmStatic
    fun HeadersBuilder.copyFrom(builder: HeadersBuilder) {
        // The unmodifiable view keeps the loop from changing the source builder while its entries
        // are appended here.
        for ((key, value) in Collections.unmodifiableSet(builder.values.entries)) {
            append(key, value)
        }
    }

    /**
     * Copies as many bytes as [destination] has remaining, starting at [offset] of this buffer, and advances [destination].
     */
    @JvmStatic
    fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
        // The count comes from the destination, so this buffer must hold at least offset plus that
        // many bytes.
        val remaining = destination.remaining()

        // array() throws on read-only buffers, so the direct copy is taken only when both sides
        // are writable and array-backed.
        if (hasArray() && !isReadOnly && destination.hasArray() && !destination.isReadOnly) {
            val destinationPos = destination.position()

            // arrayOffset is added on both sides so that sliced buffers index their own backing
            // arrays correctly; offset 4 with 3 bytes remaining copies indexes 4 to 6.
            System.arraycopy(array(), arrayOffset() + offset, destination.array(), destination.arrayOffset() + destinationPos, remaining)
            destination.position(destinationPos + remaining)

            return
        }

        // The duplicate shares content but has its own position and limit, so this buffer's cursor
        // stays where it was.
        duplicate().apply {
            limit(offset + remaining)
            position(offset)
        }.let(destination::put)
    }

    /**
     * Writes the remaining bytes of this buffer into [destination] at [destinationOffset], consuming this buffer.
     */
    @JvmStatic
    fun ByteBuffer.copyInto(destination: ByteBuffer, destinationOffset: Int) {
        if (hasArray() && !isReadOnly) {
            val remaining = remaining()
            // The slice starts at the current position, which lets copyRange read from index 0 for
            // remaining bytes; the order is set to big-endian on the slice only.
            val wrapped = ByteBuffer.wrap(array(), arrayOffset() + position(), remaining).slice().order(ByteOrder.BIG_ENDIAN)

            copyRange(wrapped, destination, 0, remaining, destinationOffset)
            // Moving the position to the limit marks every byte as consumed, as the slow path's
            // put does.
            position(limit())

            return
        }

        val remaining = remaining()
        // Writing through a slice of a duplicate leaves the destination's own position untouched;
        // 5 bytes at destinationOffset 2 land in indexes 2 to 6.
        destination.duplicate().apply {
            position(destinationOffset)
            limit(destinationOffset + remaining)
        }.slice().put(this)
    }

    @JvmStatic
    fun Source.readAvailable(destination: ByteBuffer, destinationOffset: Long, length: Long): Long {
        var remaining = length
        var destinationOffset = destinationOffset
        val first = obtain(1)

        if (first != null) {
            var segment: Segment = first
            // The current segment is only released while it is still owned by this loop.
            var release = true
            try {
                while (true) {
                    val state = segment.state
                    // Each pass copies the smaller of what is still wanted and what the segment
                    // holds; a 10-byte request over segments of 4 and 8 bytes copies 4, then 6.
                    val toCopy = min(remaining, (state.writePosition - state.readPosition).toLong()).toInt()

                    copyRangeChecked(segment.data, destination, state.readPosition.toLong(), toCopy.toLong(), destinationOffset)
                    segment.consume(toCopy)

                    remaining -= toCopy
                    destinationOffset += toCopy

                    // Stopping here, while release is true, hands the last segment to the finally
                    // block for recycling.
                    if (remaining <= 0) break

                    // Once next has been called, this loop no longer recycles the old segment,
                    // whether next returns a segment, returns null or throws.
                    release = false
                    segment = next(segment) ?: break
                    release = true
                }
            } finally {
                if (release) recycle(segment)
            }
        }

        val consumed = length - remaining
        // -1 is returned only when nothing was copied and the source is exhausted; a partial read
        // returns its count, so 4 of 10 bytes gives 4.
        return if (consumed == 0L && isExhausted) -1 else consumed
    }

    @JvmStatic
    fun BufferedSource.readFully(bytes: ByteArray, offset: Int, length: Int) {
        var remaining = length
        var offset = offset
        val first = obtain(1)

        if (first != null) {
            var segment: Segment = first
            // The current segment is only released while it is still owned by this loop.
            var release = true
            try {
                while (true) {
                    val state = segment.state
                    // Unlike readAvailable, this reader counts in Int and copies through
                    // SegmentBytes without a separate consume call.
                    val toCopy = min(remaining, state.writePosition - state.readPosition)

                    SegmentBytes.read(segment, bytes, offset, toCopy)

                    remaining -= toCopy
                    offset += toCopy

                    if (remaining <= 0) break

                    release = false
                    segment = next(segment) ?: break
                    release = true
                }
            } finally {
                if (release) recycle(segment)
            }
        }

        // Any shortfall after the segments run out ends in the EOF helper with the number of
        // missing bytes.
        if (remaining > 0) CloseUtil.throwEof(remaining)
    }

    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    override fun createContainer(): Any = ConcurrentHashMap<Any, Any>()

    override fun zza(): Any = (A5_2.B.A.A as B5_2).a()
}
