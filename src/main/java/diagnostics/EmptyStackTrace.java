/*
 * Keeps one zero-length StackTraceElement array that callers can share, since an empty array has
 * no elements to change.
 */
package diagnostics;

public final class EmptyStackTrace {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
