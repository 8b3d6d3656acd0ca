/*
 * Open exception that passes its message and JavascriptError straight to BaseJavascriptException.
 */
package app.lobby.model

import bridge.JavascriptError
open class JavascriptErrorException(message: String?, javascriptError: JavascriptError?): BaseJavascriptException(message, javascriptError) {
}
