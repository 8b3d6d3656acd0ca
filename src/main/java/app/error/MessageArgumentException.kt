/*
 * An IllegalArgumentException that carries only a message and reports no cause.
 */
package app.error

class MessageArgumentException(override val message: String) : IllegalArgumentException(message, null) {
    override val cause: Throwable? = null
}
