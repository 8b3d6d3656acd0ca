/*
 * Exception type that passes its message and JavascriptError straight to CommandFailure.
 */
package welbebex

import rpc.CommandFailure
import bridge.JavascriptError
class JavascriptException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
