package extensions

import timber.log.Timber

/**
 * One log line: the tag in brackets, the message, then the stack trace of throwable if any.
 */
fun buildLogMessage(message: String, tag: String? = null, throwable: Throwable? = null): String =
    listOfNotNull(tag?.let { "[$it]" }, message, throwable?.stackTraceToString()).joinToString(" ")

fun String.buildLogMessage(tag: String?): String = buildLogMessage(this, tag, null)

fun String.log(tag: String?) {
    if (Timber.treeCount > 0) Timber.tag(tag ?: "").d(this)
}

fun logMessage(tag: String? = null, message: () -> String) {
    if (Timber.treeCount > 0) Timber.tag(tag ?: "").d(message())
}

fun logError(throwable: Throwable? = null, tag: String? = null, message: () -> String) {
    if (Timber.treeCount > 0) Timber.tag(tag ?: "").e(throwable, message())
}

@JvmName("logThrowableError")
fun Throwable.logError(tag: String?, message: () -> String) = logError(this, tag, message)
