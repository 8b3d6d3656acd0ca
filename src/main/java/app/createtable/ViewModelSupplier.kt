/*
 * A no-argument function that, in mode 0, builds a ProviderViewModelFactory around a
 * CreateTableRepository. The repository is made from the dialog's own factory and from its
 * arguments' club id, league id and table type. Any other mode returns null.
 */
package app.createtable

import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import app.factory.CreateTableRepository
import app.viewmodel.ProviderViewModelFactory

class ViewModelSupplier(private val mode: Int, private val target: Any?) :
    () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            val dialog = target as CreateTableDialog
            val viewModelFactory = dialog.viewModelFactory
            val argsDelegate = dialog.argsDelegate
            // argsDelegate.value is read and cast once for each of the three fields, and every
            // cast needs it to be a CreateTableDialogArgs.
            val clubId = (argsDelegate.value as CreateTableDialogArgs).clubId
            val leagueId = (argsDelegate.value as CreateTableDialogArgs).leagueId
            val args = argsDelegate.value as CreateTableDialogArgs
            ProviderViewModelFactory(
                CreateTableRepository(viewModelFactory, clubId, leagueId, args.tableType)
            )
        }
        // The other mode (a serial descriptor's entry list, scrambled `vc.l0_2`/`vc.j0_2`) is not handled here.
        else -> null
    }
}
