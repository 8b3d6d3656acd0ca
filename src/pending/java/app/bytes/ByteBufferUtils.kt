package app.bytes

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal val EMPTY: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)

internal fun ByteBuffer.copyRange(
    destination: ByteBuffer,
    from: Int,
    length: Int,
    toFrom: Int,
) {
    // Copy directly between the backing arrays when both buffers are writable arrays
    if (hasArray() && destination.hasArray() && !isReadOnly && !destination.isReadOnly) {
        // Positions are arrayOffset-based, so slices that share a larger backing array still land
        // on their own bytes.
        System.arraycopy(
            array(), arrayOffset() + from,
            destination.array(), destination.arrayOffset() + toFrom,
            length,
        )
    } else {
        // Duplicates keep the caller's position and limit intact; read-only or direct buffers copy
        // through put instead.
        val local = duplicate().apply {
            position(from)
            limit(from + length)
        }
        destination.duplicate()
            .apply {
                position(toFrom)
            }
            .put(local)
    }
}

/**
 * Copies a range of bytes from one ByteBuffer to another. The output ByteBuffer must be large enough to hold the entire range.
 *
 * @param destination The destination buffer.
 * @param offset The offset in the source buffer.
 * @param length The number of bytes to copy.
 * @param destinationOffset The offset in the destination buffer.
 */
fun ByteBuffer.copyRange(
    destination: ByteBuffer,
    offset: Long,
    length: Long,
    destinationOffset: Long,
) {
    // Values at Int.MAX_VALUE or above go to F5.b_2.c before the narrowing, so toInt never
    // silently wraps them.
    if (offset >= Int.MAX_VALUE) F5.b_2.c(offset, "offset")
    val intOffset = offset.toInt()
    if (length >= Int.MAX_VALUE) F5.b_2.c(length, "length")
    val intLength = length.toInt()
    if (destinationOffset >= Int.MAX_VALUE) F5.b_2.c(destinationOffset, "destinationOffset")
    // destinationOffset is narrowed only after its own range check above.
    copyRange(destination, intOffset, intLength, destinationOffset.toInt())
}

/**
 * Creates a new ByteBuffer with the same data as bytes, but with start and length.
 */
fun ByteBuffer.slice(index: Int, length: Int): ByteBuffer {
    // Working on a duplicate leaves this buffer's position and limit unchanged; the result shares
    // content, e.g. index 4, length 3 gives a 3-byte view of bytes 4..6.
    val slice = duplicate()
    slice.position(index)
    slice.limit(index + length)
    return slice.slice()
}
