/*
 * Reads the development system property once, at class load; the flag is true only when the
 * property is set to "true", case ignored.
 */
package app.coroutines.support;

public final class DevelopmentFlag {
    public static final boolean isDevelopment;

    static {
        String property = System.getProperty("io.ktor.development");
        isDevelopment = property != null && Boolean.parseBoolean(property);
    }
}
