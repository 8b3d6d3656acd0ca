/*
 * Supplies fixed-size heap ByteBuffers to the base pool: create allocates them, reset clears them
 * and restores big-endian order, and validate checks them.
 */
package app.buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder

class HeapBufferPool(poolSize: Int, val size: Int) : AreaRepo(poolSize) {

    override fun reset(instance: Any): Any {
        val buffer = (instance as ByteBuffer)
        buffer.clear()
        buffer.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun create(): Any {
        return ByteBuffer.allocate(size)
    }

    override fun validate(instance: Any) {
        val buffer = (instance as ByteBuffer)
        // Fails with IllegalStateException for a buffer of another capacity or a direct one.
        check(buffer.capacity() == size)
        check(!buffer.isDirect)
    }
}
