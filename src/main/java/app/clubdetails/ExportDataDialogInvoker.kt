package app.clubdetails


import app.stats.ReportLoadAction
import app.viewmodel.ProviderViewModelFactory

import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog

/**
 * One class serves two callbacks chosen by kind; target must match the kind, or the cast throws
 * ClassCastException.
 */
class ExportDataDialogInvoker(val kind: Int, val target: Any) : () -> Any? {
    // kind 0 builds the export dialog's view model factory; any other kind runs the wrapped callback
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val param = target as ExportDataDialog
                // Reads clubId and reportType from the dialog's navigation args when the factory
                // is built, so the args must already be available.
                return ProviderViewModelFactory(ReportLoadAction(param.reportRepository, param.args.clubId, param.args.reportType) as () -> ExportDataDialogViewModel)
            }
            else -> {
                (target as () -> Any?).invoke()
                // Returns Unit so the wrapped callback's own result is discarded.
                return kotlin.Unit
            }
        }
    }
}
