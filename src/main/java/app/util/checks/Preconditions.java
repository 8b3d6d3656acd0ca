/*
 * Static helpers that each throw unconditionally, mapping argument, state and index failures to
 * the matching standard runtime exception.
 */
package app.util.checks;

public final class Preconditions {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void checkIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final Void failState(String message) {
        failIllegalState(message);
        // Never reached, since failIllegalState always throws; it lets failState declare a Void
        // result.
        return null;
    }
}
