package app.devtools.logging

import app.poker.ui.Event

suspend fun shareLogs(viewModel: DevToolsLoggingViewModel) {
    val devToolsLogRepoRef = viewModel.devToolsLogsRepo
    // Writes the logs to a file off the main thread.
    val sharedFile = devToolsLogRepoRef.saveLogsToFile()
    // Publishes the file once it exists, so sharing never starts on a half-written file.
    viewModel.shareResultSource.postValue(Event(sharedFile))
}
