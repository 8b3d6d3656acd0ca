/*
 * Lets a value encoder write a single string or boolean through the b_2 for the field set
 * beforehand; any second write, of either kind, throws c6.b_2.
 */
package encoder;

import c6.g_2;

import java.io.IOException;

/*
 * This component encodes a {@code ValueEncoder} response, that is a single encoded value, wherever it's requested.
 */
public final class ValueEncoderContext implements g_2
{
    public final com.google.firebase.encoders.proto.b_2 protoWriter;

    /**
     * Set by the caller before a write; each write passes it through unchanged, as it does
     * skipDefault.
     */
    public c6.c_2 field;
  public boolean valueWritten = false;
  public boolean skipDefault = false;
    public ValueEncoderContext(com.google.firebase.encoders.proto.b_2 protoWriter) {this.protoWriter = protoWriter;}

    @Override
    public final g_2 c(String str) throws IOException {
        if (valueWritten) {
            throw new c6.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        // Flagged before writing, so if the write throws, the context still counts as used and
        // rejects a retry.
        valueWritten = true;
        this.protoWriter.i(field, str, skipDefault);
        return this;
    }

    @Override
    public final g_2 d(boolean z) throws IOException {
        if (valueWritten) {
            throw new c6.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
        // A boolean goes out as the integer 1 for true and 0 for false.
        this.protoWriter.d(field, z ? 1 : 0, skipDefault);
        return this;
    }
}
