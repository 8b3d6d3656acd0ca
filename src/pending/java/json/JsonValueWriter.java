/*
 * Writes a value tree as JSON through one android.util.JsonWriter. writeValue picks the form by
 * runtime type: null, Number, arrays, Collection, Map, exact-class object encoder, exact-class
 * value encoder, Enum, then the fallback. Encoders call back into the a to g methods on this same
 * object, which recurse into writeValue, so one instance is the context for the whole tree.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements c6.e_2, c6.g_2 {
  public final boolean active = true;
  public final HashMap objectEncoders;
  public final boolean serializeNulls;
  public final UnsupportedEncoder fallbackEncoder;
  public final JsonWriter writer;
  public final HashMap valueEncoders;

  public JsonValueWriter(Writer output, HashMap objectEncoders, HashMap valueEncoders, UnsupportedEncoder fallbackEncoder, boolean serializeNulls) {
    this.writer = new JsonWriter(output);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  @Override
  public final c6.e_2 a(c6.c_2 fieldName, Object object) throws IOException {
    writeField(object, fieldName.a);
    return this;
  }

  /**
   * Field methods call writer.name, which JsonWriter accepts only inside an open object, so they
   * suit object encoders running between writeValue's beginObject and endObject.
   */
  @Override
  public final c6.e_2 b(c6.c_2 fieldName, boolean value) throws IOException {
    String str = fieldName.a;
    checkActive();
    writer.name(str);
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public final c6.g_2 c(String value) throws IOException {
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public final c6.g_2 d(boolean value) throws IOException {
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public final c6.e_2 e(c6.c_2 fieldName, long value) throws IOException {
    String str = fieldName.a;
    checkActive();
    writer.name(str);
    checkActive();
    writer.value(value);
    return this;
  }

  @Override
  public final c6.e_2 f(c6.c_2 fieldName, int value) throws IOException {
    String str = fieldName.a;
    checkActive();
    writer.name(str);
    checkActive();
    writer.value(value);
    return this;
  }

  /**
   * JsonWriter throws IllegalArgumentException for NaN or infinite doubles unless lenient, and
   * this writer never sets leniency.
   */
  @Override
  public final c6.e_2 g(c6.c_2 fieldName, double value) throws IOException {
    String str = fieldName.a;
    checkActive();
    writer.name(str);
    checkActive();
    writer.value(value);
    return this;
  }

  /**
   * Number is tested before any encoder lookup, so an encoder registered for Integer or another
   * Number class is never consulted for such values.
   */
  public final JsonValueWriter writeValue(Object value) throws IOException {
    JsonWriter jsonWriter = this.writer;
    if (value == null) {
      jsonWriter.nullValue();
      return this;
    } else if (value instanceof Number) {
      jsonWriter.value((Number) value);
      return this;
    } else if (value.getClass().isArray()) {
      // Byte arrays become one Base64 string instead of a number array; e.g. {1, 2, 3} becomes
      // "AQID".
      if (value instanceof byte[]) {
        byte[] bArr = (byte[]) value;
        checkActive();
        writer.value(Base64.encodeToString(bArr, 2));
        return this;
      }
      jsonWriter.beginArray();
      if (value instanceof int[]) {
        for (int intItem : (int[]) value) {
          jsonWriter.value(intItem);
        }
      } else {
        int index = 0;
        if (value instanceof long[]) {
          for (long longItem : (long[]) value) {
            checkActive();
            writer.value(longItem);
          }
        } else if (value instanceof double[]) {
          double[] array = (double[]) value;
          int length = array.length;
          while (index < length) {
            jsonWriter.value(array[index]);
            index++;
          }
        } else if (value instanceof boolean[]) {
          for (boolean booleanItem : (boolean[]) value) {
            jsonWriter.value(booleanItem);
          }
        } else if (value instanceof Number[]) {
          for (Number number : (Number[]) value) {
            writeValue(number);
          }
        } else {
          // Any reference-type array, such as String[] or int[][], reaches here and each element
          // recurses; a primitive array not matched above, such as float[], fails this cast with
          // ClassCastException.
          Object[] array2 = (Object[]) value;
          int length = array2.length;
          while (index < length) {
            writeValue(array2[index]);
            index++;
          }
        }
      }
      jsonWriter.endArray();
      return this;
    } else {
      if (value instanceof Collection) {
        Collection<Object> collection = (Collection<Object>) value;
        jsonWriter.beginArray();
        Iterator obj = collection.iterator();
        while (obj.hasNext()) {
          Object next = obj.next();
          writeValue(next);
        }
        jsonWriter.endArray();
        return this;
      } else if (value instanceof Map) {
        Map<Object, Object> map = (Map<Object, Object>) value;
        jsonWriter.beginObject();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
          Object key = entry.getKey();
          // A non-String key fails the cast and is reported with the key and its class, keeping
          // the ClassCastException as the cause.
          try {
            String k = (String) key;
            Object obj2 = entry.getValue();
            writeField(obj2, k);
          } catch (ClassCastException e) {
            throw new c6.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
          }
        }
        jsonWriter.endObject();
        return this;
      } else {
        // Lookup uses the exact runtime class, so subclasses of a registered type do not match. An
        // object encoder wins over a value encoder and is wrapped in braces.
        c6.d_2 objectEncoder = (c6.d_2) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
          jsonWriter.beginObject();
          objectEncoder.a(value, this);
          jsonWriter.endObject();
          return this;
        }
        c6.f_2 valueEncoder = (c6.f_2) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
          valueEncoder.a(value, this);
          return this;
        } else if (value instanceof Enum) {
          if (value instanceof ProtoEnum) {
            int number = ((ProtoEnum) value).getNumber();
            checkActive();
            writer.value(number);
          } else {
            String name = ((Enum) value).name();
            checkActive();
            writer.value(name);
          }
          return this;
        } else {
          // With the default UnsupportedEncoder this throws, naming the value's class, so an
          // unmatched value stops the whole encode.
          jsonWriter.beginObject();
          fallbackEncoder.a(value, this);
          throw null;
        }
      }
    }
  }

  /**
   * Writes the name and then the value; the serializeNulls branch decides whether a null value
   * yields the name with a JSON null, or nothing at all.
   */
  public final JsonValueWriter writeField(Object value, String name) throws IOException {
    if (serializeNulls) {
      if (value != null) {
        checkActive();
        writer.name(name);
        writeValue(value);
      }
    } else {
      checkActive();
      writer.name(name);
      if (value == null) {
        writer.nullValue();
      } else {
        writeValue(value);
      }
    }
    return this;
  }

  public final void checkActive() {
    if (!active) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
