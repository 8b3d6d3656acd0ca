/*
 * Turns one object into a JSON string: each encode call wraps a new StringWriter in a fresh
 * JsonValueWriter that reads the builder's encoder maps and flag directly, so registrations made
 * on that builder later also apply.
 */
package json;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonEncoder {
  public final EncoderBuilder config;

  public JsonEncoder(EncoderBuilder config) {
    this.config = config;
  }

  public final String encode(Object object) {
    StringWriter output = new StringWriter();
    try {
      JsonValueWriter writer = new JsonValueWriter(output, config.encoders, config.valueEncoders, config.fallbackEncoder, config.serializeNulls);
      writer.writeValue(object);
      writer.checkActive();
      writer.writer.flush();
    } catch (IOException ignored) {
      // No actual I/O happens, all writes are to a string
    }
    return output.toString();
  }
}
