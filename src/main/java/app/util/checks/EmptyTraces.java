/*
 * Holds one shared zero-length StackTraceElement array, reusable wherever an empty stack trace is
 * set.
 */
package app.util.checks;

public final class EmptyTraces {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
}
