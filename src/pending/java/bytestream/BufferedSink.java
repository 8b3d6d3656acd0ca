/*
 * A Sink with its own buffer, also usable as a WritableByteChannel; its write methods return the
 * sink so calls can be chained.
 */
package bytestream;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    @Override
    public abstract void flush();

    public abstract BufferedSink write(byte[] source, int offset, int byteCount);

    public abstract BufferedSink writeByte(int b);

    public abstract BufferedSink writeUtf8(String string);

    public abstract BufferedSink writeUtf8(String string, int beginIndex, int endIndex);
}
