package app.lobby

import app.remote.CommandFailure
import app.remote.JavascriptError

/**
 * Adds no behaviour; it only gives CommandFailure a lobby-specific type to catch.
 */
class JavascriptException(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
