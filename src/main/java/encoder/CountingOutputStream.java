package encoder;

import java.io.OutputStream;

/*
 * An {@link OutputStream} that simply counts the number of bytes written to it.
 */
public final class CountingOutputStream extends OutputStream {
    /** The current count of the number of bytes that have been written. */
    public long byteCount;

    @Override
    public final void write(int oneByte) {
        byteCount += 1L;
    }

    @Override
    public final void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int offset, int length) {
        // The (offset + length) < 0 test catches int overflow: offset 1 with length
        // Integer.MAX_VALUE wraps negative and is rejected.
        if (offset < 0 || offset > b.length || length < 0 ||
                ((offset + length) > b.length) || ((offset + length) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += length;
    }
}
