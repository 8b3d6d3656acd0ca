/*
 * Exception that passes only a message and optional JavascriptError to JavascriptException.
 */
package app.poker.model

import bridge.JavascriptError
open class GenericError(
    message: String?,
    javascriptError: JavascriptError?
) : JavascriptException(message, javascriptError)
