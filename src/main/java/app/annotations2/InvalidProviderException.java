/*
 * IllegalArgumentException subtype holding only a message; handlers for IllegalArgumentException
 * also catch it.
 */
package app.annotations2;

public final class InvalidProviderException extends IllegalArgumentException {
    public InvalidProviderException(String message) {
        super(message);
    }
}
