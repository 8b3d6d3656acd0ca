/*
 * Thrown when a closed client is used; fixed message, and getCause always returns null.
 */
package app.client;

public final class ClientClosedException extends IllegalStateException {
    public final Throwable cause = null;

    public ClientClosedException() {
        super("Client already closed");
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
