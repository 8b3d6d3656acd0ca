/*
 * A CommandFailure subtype that passes its message and JavascriptError through unchanged.
 */
package app.clubs2

import bridge.JavascriptError
import rpc.CommandFailure
open class ScriptErrorException(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
