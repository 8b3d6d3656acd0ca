/*
 * Supplies a constant false wherever a no-argument Boolean function is needed.
 */
package app.email

/** Returns false */
public object FalseSupplier : () -> Boolean {
	override fun invoke(): Boolean = false
}
