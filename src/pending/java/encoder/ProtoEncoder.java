/*
 * Encodes an object by looking up the encoder registered for its runtime class and letting it
 * write through a b_2 built over the output stream with both encoder maps and the fallback. A null
 * object writes nothing to the stream; a class with no registered encoder throws c6.b_2 naming
 * that class. The fallback is handed to the b_2 and is not consulted at this top level.
 */
package encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder
{
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final UnsupportedTypeEncoder fallbackEncoder;

    public ProtoEncoder(HashMap objectEncoders, HashMap valueEncoders, UnsupportedTypeEncoder fallbackEncoder)
    {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException
    {
        Object protoWriter = com.google.firebase.encoders.proto.b_2.f;
        HashMap valueEncoders = this.valueEncoders;
        HashMap objectEncoders = this.objectEncoders;
        UnsupportedTypeEncoder unsupportedTypeEncoder = this.fallbackEncoder;
        com.google.firebase.encoders.proto.b_2 protoWriter2;
        protoWriter2 = new com.google.firebase.encoders.proto.b_2(byteArrayOutputStream, objectEncoders, valueEncoders, unsupportedTypeEncoder);


        if (obj != null) {
            // Lookup uses the exact runtime class, so a subclass of a registered type finds no
            // encoder here.
            c6.a_2 encoder = (c6.d_2) objectEncoders.get(obj.getClass());
            if (encoder != null) {
                encoder.a(obj, protoWriter2);
            } else {
                throw new c6.b_2("No encoder for " + obj.getClass());
            }
        }

    }

    public static final class Builder implements d6.a_2<Builder> {
        /**
         * Shared default fallback, which throws for whatever type reaches it.
         */
        public static final UnsupportedTypeEncoder defaultFallback = new UnsupportedTypeEncoder();
    }

}
