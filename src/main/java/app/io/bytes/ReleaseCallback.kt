/*
 * Stateless singleton function that does nothing when invoked.
 */
package app.io.bytes

object ReleaseCallback : () -> Unit {
    override fun invoke() {}
}
