/*
 * Dumps the stored log entries into a new text file under the cache's logs folder and returns that
 * file. It reads one snapshot from the DAO's level query and formats each entry as a text block.
 * All blocks are then written in a single call.
 */
package app.repo

import io.brivalia.client.devtools.log.LogEntity
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull

/**
 * Writes all stored log entries to a temporary file and returns it.
 */
internal class SaveLogsToFileCoroutine(private val deps: LogRepoDependencies) {

    suspend operator fun invoke(): File {
        // Create temp file
        val fileName = "${deps.logTemporaryFileProvider.timeProvider.now()}.txt"
        // mkdirs runs first because createTempFile throws IOException when the directory does not
        // exist.
        val logDirectory = File(deps.logTemporaryFileProvider.context.cacheDir, "logs/")
        logDirectory.mkdirs()
        // fileName is used as the suffix, so a now() value of T gives a name such as "logs<random
        // digits>T.txt".
        val file = File.createTempFile("logs", fileName, logDirectory)
        file.delete()
        file.createNewFile()

        val logsFlow = deps.logDao.getLogsByLevel(LogEntity.Level.VERBOSE.ordinal)
        val logger = deps.logPrinter
        // Only the first emission is used; a flow that ends without a value gives an empty list
        // and so an empty file.
        val logs = logsFlow.firstOrNull().orEmpty()
        file.writeText(
            logs.joinToString("") { entry ->
                buildString {
                    append(entry.timestampMillis)
                    append(" ")
                    append(logger.lazyRepo.value.format(Date(entry.durationMillis)))
                    append(" ")
                    append(entry.level)
                    append(" ")
                    append(entry.tag ?: "")
                    append(" ")

                    // Network entries get an extra block with their connection details
                    val isNetworkLog = entry.message != null || entry.stackTrace != null ||
                                   entry.fileName != null || entry.methodName != null

                    // Any one of the four fields being non-null adds the block. An entry with only
                    // fileName set gets the header but no labelled lines, since fileName is never
                    // printed.
                    if (isNetworkLog) {
                        append("\n")
                        append("=== NETWORK LOG ===")
                        append("\n")

                        // Each labelled line appears only for its non-null field.
                        entry.extra?.let { append("Connection Type: $it\n") }
                        entry.message?.let { append("Remote Address: $it\n") }
                        entry.stackTrace?.let { append("Socket ID: $it\n") }
                        entry.threadId?.let { append("Duration: ${it}ms\n") }
                        entry.lineNumber?.let { append("Status Code: $it\n") }

                        append("\n")
                    }

                    // The log message itself
                    appendLine(entry.data)

                    // This uses the same condition as the header, so only entries that got a
                    // header get the closing rule.
                    if (isNetworkLog) {
                        append("===================\n\n")
                    }
                }
            },
        )

        // Nothing here deletes the file; the caller keeps it.
        return file
    }
}
