/*
 * Subtype of BaseJavascriptException that adds no members, so catch blocks can select it by type
 * alone.
 */
package app.lobby.model

import bridge.JavascriptError
open class JavascriptCallException(
    message: String?,
    javascriptError: JavascriptError?
) : BaseJavascriptException(message, javascriptError)
