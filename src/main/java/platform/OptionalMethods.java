package platform;

import java.lang.reflect.Method;

/**
 * Keeps three reflected Method handles (a setter, a getter and an isSupported check) in final
 * fields.
 */
public final class OptionalMethods {

  public final Method setter;
  public final Method getter;
  public final Method isSupported;

  public OptionalMethods(Method setter, Method getter, Method isSupported) {
    this.setter = setter;
    this.getter = getter;
    this.isSupported = isSupported;
  }
}
