/*
 * Ignores the user id and checked state.
 */
package app.melvario

internal class NoOpStringBooleanCallback : (String, Boolean) -> Unit {
    override fun invoke(userId: String, isChecked: Boolean) {
    }
}
