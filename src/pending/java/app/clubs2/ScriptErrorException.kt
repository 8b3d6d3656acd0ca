package app.clubs2

import app.jsbridge.JavascriptError

/**
 * Adds no behaviour; both arguments go to DelayedCallback unchanged.
 */
open class ScriptErrorException(message: String?, javascriptError: JavascriptError?) : DelayedCallback(message, javascriptError)
