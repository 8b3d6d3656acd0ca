/*
 * Holds one shared pool of char buffers. Each new buffer it creates holds 2048 chars.
 */
package app.io.buffers;

import app.buffers.BufferPool;

public final class CharBufferHolder {

    public static final BufferPool<char[]> charBufferPool = new BufferPool<char[]>(4096) {
        @Override
        public final char[] createBuffer() {
            return new char[2048];
        }
    };
}
