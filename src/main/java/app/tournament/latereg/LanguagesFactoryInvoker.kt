/*
 * Selects a result by arity: 0 invokes the receiver as a Unit lambda and returns Unit, and any
 * other value returns the LanguagesDialog's viewModelFactory.
 */
package app.tournament.latereg

import io.brivalia.client.ui.language.LanguagesDialog

class LanguagesFactoryInvoker(
    val arity: Int,
    val receiver: Any,
) : (() -> Any) {
    override fun invoke(): Any =
        when (arity) {
            0 -> (receiver as (() -> kotlin.Unit)).invoke()
            else -> (receiver as LanguagesDialog).viewModelFactory
        }
}
