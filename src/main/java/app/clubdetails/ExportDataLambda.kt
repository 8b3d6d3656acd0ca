/*
 * Runs the export dispatch inside the view model's progress wrapper.
 */
package app.clubdetails

suspend fun ExportDataLambda(viewModel: ExportDataDialogViewModel) {
    viewModel.runWithProgress { ExportDispatchAction(viewModel) }
}
