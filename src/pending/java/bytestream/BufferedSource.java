/*
 * A Source with its own buffer, also usable as a ReadableByteChannel, adding searches, peeking,
 * option selection, an InputStream view and a way to request bytes ahead.
 */
package bytestream;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    public abstract Buffer buffer();

    public abstract long indexOf(ByteString bytes);

    public abstract long indexOfElement(ByteString targetBytes);

    public abstract InputStream inputStream();

    public abstract BufferPeek peek();

    public abstract boolean request(long byteCount);

    public abstract int select(Options options);
}
