/*
 * A CommandFailure subtype that passes its message and JavascriptError unchanged to the parent
 * constructor.
 */
package app.lobby

import rpc.CommandFailure
import bridge.JavascriptError
class JavascriptException(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
