/*
 * Supplies a value chosen by kind. Kind 0 builds a ProviderViewModelFactory for the table fragment
 * from its viewModelFactoryProvider and the gameAddress in its navArgs. Any other kind reads
 * values from a Compose node and returns either an already configured value or one of three
 * fallbacks.
 */
package app.table.flow

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.currentValueOf
import app.table.di.TableViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.table.TableFragment

class ViewModelSupplier(
    private val kind: Int,
    private val input: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // For kind 0, input must be a TableFragment or this cast throws.
                val fragment = input as TableFragment
                ProviderViewModelFactory(TableViewModelProvider(fragment.viewModelFactoryProvider, fragment.navArgs.value.gameAddress))
            }

            else -> {
                val node = input as androidx.compose.material.V_2
                val configured = node.currentValueOf(androidx.compose.material.f1_2.a)?.b
                // A non-null configured value wins and skips the colour checks.
                if (configured != null) return configured
                val contentColor = node.currentValueOf(androidx.compose.material.I_2.a_7)
                val isLight = node.currentValueOf(androidx.compose.material.D_2.a).f()

                // When f() returns false, e is returned whatever the colour. Otherwise a content
                // colour with luminance above 0.5 gives c, and 0.5 or below gives d.
                if (!isLight) {
                    androidx.compose.material.f1_2.e
                } else if (contentColor.luminance() > 0.5) {
                    androidx.compose.material.f1_2.c
                } else androidx.compose.material.f1_2.d

            }
        }
    }

}
