package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.devtools.data.LogDao
import io.brivalia.client.devtools.log.LogEntity
import java.io.File

/**
 * The limit manager is only a constructor parameter, not a property, so it is not kept after
 * construction.
 */
class LogRepoDependencies(
    val logDao: LogDao,
    val logPrinter: LazyHolder,
    val logTemporaryFileProvider: AppTimeContext,
    logTableLimitManager: LogDaoHolder,
) {
    /** Every stored entry written to a new file in the cache's logs folder (the problem report's attachment). */
    suspend fun saveLogsToFile(): File = SaveLogsToFileCoroutine(this)()

    /** The dev tools' list: entries at or above [level] whose text holds [query], oldest first, again on each change. */
    fun getLogs(level: LogEntity.Level, query: String): LiveData<List<LogEntity>> = logDao.searchLogs(query, level.ordinal).asLiveData()

    suspend fun clearLogs() = logDao.clearLogs()
}
