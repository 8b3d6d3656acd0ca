/*
 * Fallback encoder that throws for any value, naming its canonical class.
 */
package json;

public final class UnsupportedEncoder implements c6.d_2 {
  @Override
  public final void a(Object obj, Object encoderContext) {
    throw new c6.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
