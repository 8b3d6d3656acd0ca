/*
 * Read access to headers in which each name maps to a list of values, with lookup by name,
 * iteration and an emptiness check.
 */
package app.coroutines.support;

import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface RequestHeaders {

    String get(String name);

    Set<Map.Entry<String, List<String>>> entries();

    boolean isEmpty();

    void forEach(Function2<? super String, ? super List<String>, Unit> body);

}
