/*
 * A single Function0 performs one of several actions on an untyped target, chosen by kind. Kind 0
 * posts the table actions navigation request to a TableViewModel, and any kind other than 0, 1 or
 * 2 sets an agents fragment's period filter to last week; both return Unit. Kinds 1 and 2 build a
 * ProviderViewModelFactory from a dialog's factory provider and its current argument values.
 */
package app.table.flow

import androidx.navigation.ActionOnlyNavDirections
import app.cashier.CashierFactory
import app.repo.PeriodFilter
import app.viewmodel.ProviderViewModelFactory
import app.tournament2.SecondaryEntrySupplier
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment
import io.brivalia.client.ui.clubs.melvario.transaction.CashierTransactionDialog
import io.brivalia.client.ui.table.TableViewModel
import io.brivalia.client.ui.tournament.v2.dialog.TournamentLateRegDialog

/**
 * target must be the type that kind expects; otherwise the cast in invoke throws
 * ClassCastException.
 */
private class DialogFactoryFunction(
    private val kind: Int,
    private val target: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val vm = target as TableViewModel
                val request = ActionOnlyNavDirections(R.id.table_actions)
                vm.dialogRequests.value = request
                Unit
            }
            1 -> {
                val dialog = target as CashierTransactionDialog
                // Argument values are read each time invoke runs, so every call builds a factory
                // from the dialog's current state.
                ProviderViewModelFactory(
                    CashierFactory(
                        dialog.factoryProvider,
                        dialog.argsViewModel.value.data,
                        dialog.argsViewModel.value.walletUpdated,
                        dialog.argsViewModel.value.rakeback,
                    ),
                )
            }
            2 -> {
                val dialog = target as TournamentLateRegDialog
                ProviderViewModelFactory(
                    SecondaryEntrySupplier(
                        factoryProvider = dialog.factoryProvider,
                        tournamentAddress = dialog.args.value.tournamentAddress,
                        currentAreaId = dialog.args.value.currentAreaId,
                    ),
                )
            }
            else -> {
                // Negative kinds also reach this branch, since else catches every value other than
                // 0, 1 and 2.
                val vm = target as MelvaRioAgentsFragment
                vm.viewModel.periodFilter.value = PeriodFilter.LastWeekPeriod
                Unit
            }
        }
    }
}
