/*
 * Copies a byte range bounded by both buffers and a cap, and supplies a fresh sorted set as its
 * container.
 */
package app.bridge

import app.gestures.DragContext
import java.nio.ByteBuffer
import java.util.TreeSet
import kotlin.math.min

open class BufferUtils : AvatarSection {
	companion object {
		@JvmStatic
		fun copyLimited(buffer: ByteBuffer, destination: ByteBuffer, maxBytes: Int): Int {
			// The smallest of the three limits wins: with 10 bytes left in the source, 6 free in
			// the destination and a cap of 8, 6 bytes are copied.
			val toCopy = min(maxBytes, min(buffer.remaining(), destination.remaining()))

			// When the whole remainder fits, it can be put directly; otherwise the limit is
			// narrowed, so put copies only toCopy bytes.
			if (toCopy == buffer.remaining()) {
				destination.put(buffer)
			} else {
				val oldLimit = buffer.limit()
				buffer.limit(buffer.position() + toCopy)
				destination.put(buffer)
				// The limit is restored so that the source keeps its tail, with its position
				// advanced by toCopy.
				buffer.limit(oldLimit)
			}

			return toCopy
		}
	}

	/**
	 * The TreeSet orders by natural ordering, so elements added to it must be mutually Comparable.
	 */
	override fun createContainer(): Any = TreeSet<Any>()

	open fun onDrag(dragContext: DragContext?, x: Float, y: Float) {
		throw NullPointerException()
	}
}
