/*
 * No-op singleton usable wherever a () -> Unit is expected.
 */
package app.io.bytes

object ResetCallback : () -> Unit {
    override fun invoke() {}
}
