package util

import android.util.Log

/**
 * Writes a debug line to the system log under [tag].
 */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}
