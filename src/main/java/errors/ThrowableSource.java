package errors;

/**
 * A class representing an exception, or provider of exceptions.
 */
public abstract class ThrowableSource {
    /**
     * Returns the throwable this source represents or provides.
     */
    public abstract Throwable getThrowable();
}
