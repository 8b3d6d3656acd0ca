/*
 * Suspend helper that clears the stored logs through the view model's repository.
 */
package app.devtools.logging

suspend fun clearLogs(viewModel: DevToolsLoggingViewModel) {
    viewModel.devToolsLogsRepo.clearLogs()
}
