/*
 * Abstract base for outgoing HTTP content, with four nested shapes: empty, a byte array, content
 * written to a channel by a suspending call, or a channel to read from. By default, headers and
 * content length are null.
 */
package app.http.multipart;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import v7.f_2;
import v7.g_2;
import v7.k_2;

public abstract class Payload {
    public k_2 getDefault() {
        k_2.a.getClass();
        return g_2.b;
    }
    public abstract static class EmptyPayload extends Payload {
    }
    public abstract static class BytesPayload extends Payload {
        public abstract byte[] getBytes();
    }
    public abstract static class StreamPayload extends Payload {
        /**
         * The trailing continuation makes writeTo a suspending function as seen from Java.
         */
        public abstract Object writeTo(ByteWriteChannel channel, Ga.c_2 continuation);
    }
    public abstract static class ChannelPayload extends Payload {
        public abstract ByteReadChannel getChannel();
    }
    /**
     * Subclasses override these to supply headers and a length; the base returns null for both.
     */
    public f_2 getHeaders() {
        return null;
    }

    public Long getContentLength() {
        return null;
    }
}
