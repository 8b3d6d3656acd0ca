package app.ui.binding;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A set of useful functions for dealing with generated hash code and hash maps.
 */
public final class HashUtils {

    /**
     * Generates hash code for {@link Method}.
     *
     * @param method         hash code of which will be generated.
     * @param currentHashode a hash code to update with hash code of {@link Method}
     * @param prime          a prime variable for multiplication.
     * @return hash code
     */
    public static int combineHash(Method method,
                                  int currentHashode,
                                  int prime) {
        // Int arithmetic wraps on overflow, so a hash can come out negative; a null method throws.
        return (method.hashCode() + currentHashode) * prime;

    }

    /**
     * Generates a {@link Map} with provided {@code key} and {@code value}.
     *
     * @param key   key of {@link Map}
     * @param value value of {@link Map}
     * @return a new map with {@code value} associated with {@code key}
     */
    @SuppressWarnings("rawtypes")
    public static Map toMap(String key, String value) {
        // Builds the map from a single pair of key and value.
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(key, value));
    }
}
