/*
 * The read side: reads into a Buffer given a byte count, with a Timeout.
 */
package bytestream;

import java.io.Closeable;

public interface Source extends Closeable {
    public abstract Timeout timeout();

    public abstract long read(Buffer buffer, long byteCount);
}
