/*
 * Runs a deferred action chosen by kind. Kind 0 plays the Lottie animation on the target view and
 * returns Unit. Every other kind returns a ProviderViewModelFactory wrapping a new
 * CreditViewModel, built from a CreditChipsToNewPlayerDialog's factory and navigation arguments.
 */
package app.table.flow

import app.melvario.creditchips.CreditChipsToNewPlayerDialogArgs
import app.melvario.creditchips.CreditViewModel
import app.viewmodel.ProviderViewModelFactory
import com.airbnb.lottie.LottieAnimationView
import io.brivalia.client.ui.clubs.melvario.members.CreditChipsToNewPlayerDialog

class ViewActionTask(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val view = target as LottieAnimationView
                view.playAnimation()
            }
            else -> {
                val dialog = target as CreditChipsToNewPlayerDialog
                // navArgs.value is read and cast three times, once each for playerId, playerName
                // and clubId, in constructor order. The cast throws if the value is not a
                // CreditChipsToNewPlayerDialogArgs.
                ProviderViewModelFactory(CreditViewModel(dialog.viewModelFactory, (dialog.navArgs.value as CreditChipsToNewPlayerDialogArgs).playerId, (dialog.navArgs.value as CreditChipsToNewPlayerDialogArgs).playerName, (dialog.navArgs.value as CreditChipsToNewPlayerDialogArgs).clubId))
            }
        }
}
