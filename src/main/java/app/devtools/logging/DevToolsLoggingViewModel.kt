/*
 * Holds the filter state for the log viewer. The level and the text query each drop repeated
 * values, are combined into a pair, and each new pair switches which repository query is observed.
 * The list's size and a one-time share-file event come from the same view model.
 */
package app.devtools.logging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.logging.AppInfoLogger
import app.extensions.LiveDataUtils
import app.poker.ui.Event
import app.repo.LogRepoDependencies
import app.viewmodel.CommonViewModel
import io.brivalia.client.devtools.log.LogEntity
import java.io.File

class DevToolsLoggingViewModel(
    val devToolsLogsRepo: LogRepoDependencies,
    val appInfoLogger: AppInfoLogger
) : CommonViewModel() {

    val levelFilter = MutableLiveData<LogEntity.Level>(LogEntity.Level.VERBOSE)

    val filteredLogs = levelFilter.distinctUntilChanged()

    val queryFilter = MutableLiveData<String>("")

    val filteredByQuery = queryFilter.distinctUntilChanged()


    private val combined =LiveDataUtils.combine(filteredLogs, filteredByQuery, LevelAndQueryToPairMapper())
    /**
     * switchMap drops the previous repository LiveData, so only the latest level and query pair
     * drives the list.
     */
    val logs = combined.switchMap { (level, query) -> devToolsLogsRepo.getLogs(level, query) }

    val logCount = logs.map(LogListSizeMapper())

    /**
     * shareLogs in this package fills this with postValue, and observers read it through the
     * read-only shareResults.
     */
    val shareResultSource = MutableLiveData<Event<File>>()
    val shareResults: LiveData<Event<File>> = shareResultSource

    companion object

}
