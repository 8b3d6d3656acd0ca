/*
 * The write side of the byte stream layer: accepts a byte count from a Buffer, flushes, closes and
 * exposes its Timeout.
 */
package bytestream;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    public abstract void close();

    @Override
    public abstract void flush();

    public abstract void write(Buffer buffer, long byteCount);

    public abstract Timeout timeout();
}
