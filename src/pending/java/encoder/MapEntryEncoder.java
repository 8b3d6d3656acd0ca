package encoder;

import java.io.IOException;
import java.util.Map;

/*
 * Encodes a map entry as a key field followed by a value field.
 */
public final class MapEntryEncoder implements c6.d_2 {

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        c6.e_2 context = (c6.e_2) obj2;
        // The key is encoded first, then the value; an obj that is not a Map.Entry fails the cast
        // with ClassCastException.
        context.a(com.google.firebase.encoders.proto.b_2.g, entry.getKey());
        context.a(com.google.firebase.encoders.proto.b_2.h_2, entry.getValue());
    }
}
