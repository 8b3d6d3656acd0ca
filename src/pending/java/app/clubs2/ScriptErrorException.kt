package app.clubs2

import bridge.JavascriptError
/**
 * Adds no behaviour; both arguments go to DelayedCallback unchanged.
 */
open class ScriptErrorException(message: String?, javascriptError: JavascriptError?) : DelayedCallback(message, javascriptError)
