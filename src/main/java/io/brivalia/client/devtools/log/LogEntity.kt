/*
 * Holds one Serializable log record: a timestamp and a duration in milliseconds, a required data
 * string and level, and nullable source details such as tag, file, method, thread and line.
 */
package io.brivalia.client.devtools.log

import java.io.Serializable

class LogEntity(
    val timestampMillis: Long,
    val durationMillis: Long,
    val data: String,
    val level: Level,
    val tag: String?,
    val message: String?,
    val stackTrace: String?,
    val fileName: String?,
    val methodName: String?,
    val threadId: Long?,
    val lineNumber: Int?,
    val extra: String?,
) : Serializable {
    companion object {}

    enum class Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        ASSERT,
    }
}
