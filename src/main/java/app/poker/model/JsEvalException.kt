/*
 * Exception subtype that hands its message and script error straight to JavascriptException.
 */
package app.poker.model

import bridge.JavascriptError
open class JsEvalException(message: String?, javascriptError: JavascriptError?) :
    JavascriptException(message, javascriptError)
