/*
 * An IOException subtype taking a message and an optional cause.
 */
package app.repo

import java.io.IOException

internal class LogFileException(
    message: String,
    cause: Throwable? = null,
) : IOException(message, cause)
