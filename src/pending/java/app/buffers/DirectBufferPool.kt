/*
 * Supplies fixed-size direct ByteBuffers to the base pool: create allocates them, reset clears
 * them and restores big-endian order, and validate checks them.
 */
package app.buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder

class DirectBufferPool(poolSize: Int, val size: Int) : AreaRepo(poolSize) {

    override fun reset(instance: Any): Any {
        val buffer = (instance as ByteBuffer)
        buffer.clear()
        buffer.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun create(): Any {
        return ByteBuffer.allocateDirect(size)
    }

    override fun validate(instance: Any) {
        val buffer = (instance as ByteBuffer)
        // Fails with IllegalStateException for a buffer of another capacity or one that is not
        // direct.
        check(buffer.capacity() == size)
        check(buffer.isDirect)
    }
}
