/*
 * The type parameter of each AttributeKey ties it to its value type, so set, get, getOrNull and
 * computeIfAbsent need no casts at the call site.
 */
package app.coroutines.support;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface AttributeMap {
    // Typed key/value storage addressed by AttributeKey.

    <T> void set(AttributeKey<T> key, T value);

    <T> T get(AttributeKey<T> key);

    
    <T> T getOrNull(AttributeKey<T> key);

    List<AttributeKey<?>> keys();

    boolean contains(AttributeKey<?> key);

    
    <T> T computeIfAbsent(AttributeKey<T> key, Function0<? extends T> block);
}
