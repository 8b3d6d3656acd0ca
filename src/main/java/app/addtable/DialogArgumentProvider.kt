package app.addtable

import app.request.DataRequestInvoker
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.addtable.AddNewTableDialog

internal class DialogArgumentProvider(private val type: Int, @JvmField val box: Any?) :
        () -> Any {
    /**
     * Type 0 builds the view model factory from the dialog's club and league ids; any other type
     * resolves the first entry of a list of type references.
     */
    override operator fun invoke(): Any {
        when (type) {
            0 -> {
                 box as AddNewTableDialog
                return LambdaViewModelFactory(
                    DataRequestInvoker(
                        box.viewModelFactory,
                        (box.navArgs.value as AddNewTableDialogArgs).clubId,
                        (box.navArgs.value as AddNewTableDialogArgs).leagueId))
            }
            // The other type (the first of a list of type references, scrambled `types.KotlinTypeRef`) is not handled here.
            else -> return Unit
        }
    }
}
