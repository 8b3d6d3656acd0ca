/*
 * Collects the encoders that JsonEncoder passes to JsonValueWriter, split into two maps keyed by
 * exact Class: encoders for types written as JSON objects, and valueEncoders for types written as
 * one bare value. Each registration removes the type from the other map, so a type sits in at most
 * one.
 */
package json;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class EncoderBuilder implements d6.a_2<EncoderBuilder> {
  public static final UnsupportedEncoder unsupportedEncoder = new UnsupportedEncoder();
  public static final StringEncoder stringEncoder = new StringEncoder();
  public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
  public static final DateEncoder dateEncoder = new DateEncoder();
  public final HashMap encoders;
  public final HashMap valueEncoders;
  public final UnsupportedEncoder fallbackEncoder = unsupportedEncoder;
  public boolean serializeNulls = false;

  public EncoderBuilder() {
    encoders = new HashMap();
    HashMap hashMap = new HashMap();
    this.valueEncoders = hashMap;
    hashMap.put(String.class, stringEncoder);
    encoders.remove(String.class);
    valueEncoders.put(Boolean.class, booleanEncoder);
    encoders.remove(Boolean.class);
    valueEncoders.put(Date.class, dateEncoder);
    encoders.remove(Date.class);
  }

  /**
   * Registering an object encoder for String, Boolean or Date here replaces the built-in value
   * encoder for that type.
   */
  public final d6.a_2 a(Class type, c6.d_2 encoder) {
    encoders.put(type, encoder);
    valueEncoders.remove(type);
    return this;
  }

  public static final class DateEncoder implements c6.f_2 {
    public static final SimpleDateFormat formatter;

    static {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      formatter = simpleDateFormat;
      // Formats in UTC with a literal Z; e.g. the epoch instant becomes 1970-01-01T00:00:00.000Z.
      simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
      ((c6.g_2) context).c(formatter.format((Date) obj));
    }
  }
}
