/*
 * Each invocation wraps the same array, without copying it, in a fresh single-buffer pool. It
 * returns a ReadChannel over one borrowed chunk whose positions make the whole array readable.
 */
package app.io.bytes

import chunks.ChunkBuffer
import packets.ByteBufferPool
import packets.ReadChannel
import pools.ObjectPool
import java.nio.ByteBuffer

class ByteArrayChannelFactory(private val bytes: ByteArray) : () -> ReadChannel {
    override fun invoke(): ReadChannel {
        val buffer = ByteBuffer.wrap(bytes, 0, bytes.size)
        val pool: ObjectPool<ChunkBuffer> = ByteBufferPool(buffer) {}
        val buf = pool.borrow()
        // Make the whole wrapped array readable.
        val state = buf.state
        state.startGap = 0
        state.readPosition = 0
        state.writePosition = buf.capacity

        return ReadChannel(buf, pool)
    }
}
