/*
 * Continuation object for a suspending hex writer. Its fields hold the channel, buffer, value,
 * index, last result and label bits for writeIntHex to use when it resumes.
 */
package app.io.buffers;

import io.ktor.utils.io.W_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.http.cio.internals.CharsKt", f = "Chars.kt", l = {133, 141}, m = "writeIntHex")
public final class WriteIntHexContinuation extends ContinuationImpl {

    public W_2 channel;
    public byte[] buffer;
    public int value;
    public int index;
    public Object result;
    public int labelBits;

    public WriteIntHexContinuation() {
        super(null);
        throw null;
    }

    public WriteIntHexContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // It stores the resumed value and sets the sign bit of labelBits before calling
        // writeIntHex again with this object. The other arguments are null and 0 here.
        this.labelBits |= Integer.MIN_VALUE;
        return HexChars.writeIntHex(null, 0, this);
    }
}
