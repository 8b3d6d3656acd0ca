/*
 * Shared singleton callback; invoking it does nothing.
 */
package app.io.bytes

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
