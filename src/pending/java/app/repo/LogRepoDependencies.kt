package app.repo

import app.devtools.data.LogDao

/**
 * The limit manager is only a constructor parameter, not a property, so it is not kept after
 * construction.
 */
internal class LogRepoDependencies(
    val logDao: LogDao,
    val logPrinter: LogPrinter,
    val logTemporaryFileProvider: LogTemporaryFileProvider,
    logTableLimitManager: LogTableLimitManager,
)
