/*
 * Exception that adds a list of error strings to the JavascriptException fields.
 */
package app.poker.model

import bridge.JavascriptError
open class ErrorWithDetails(
    message: String?,
    javascriptError: JavascriptError?,
    val errors: List<String>
) : JavascriptException(message, javascriptError)
