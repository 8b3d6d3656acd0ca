package app.lobby.model

import app.rpc.JavascriptError

/**
 * Adds no behavior; it carries the message and error through to BaseJavascriptException.
 */
open class JavascriptErrorException(message: String?, javascriptError: JavascriptError?): BaseJavascriptException(message, javascriptError) {
}
