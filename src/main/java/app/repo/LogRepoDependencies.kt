package app.repo

import app.devtools.data.LogDao
import java.io.File

/**
 * The limit manager is only a constructor parameter, not a property, so it is not kept after
 * construction.
 */
internal class LogRepoDependencies(
    val logDao: LogDao,
    val logPrinter: LazyHolder,
    val logTemporaryFileProvider: AppTimeContext,
    logTableLimitManager: LogDaoHolder,
) {
    /** Every stored entry written to a new file in the cache's logs folder (the problem report's attachment). */
    suspend fun saveLogsToFile(): File = SaveLogsToFileCoroutine(this)()
}
