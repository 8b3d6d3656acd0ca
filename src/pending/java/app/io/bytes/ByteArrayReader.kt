/*
 * Each call writes the whole array into a new packet builder and builds a ReadChannel; on failure
 * the builder is closed before rethrowing.
 */
package app.io.bytes

import core.writeFully
import packets.ReadChannel
import packets.newPacketBuilder

class ByteArrayReader(private val bytes: ByteArray) : () -> ReadChannel {
    override fun invoke(): ReadChannel {
        val builder = newPacketBuilder(0)
        try {
            builder.writeFully(bytes, 0, bytes.size)
            return builder.build()
        } catch (e: Throwable) {
            builder.close()
            throw e
        }
    }
}
