/*
 * Common parent of the Javascript exceptions, passing its nullable message and error unchanged to
 * CommandFailure.
 */
package app.lobby.model

import rpc.CommandFailure
import bridge.JavascriptError
open class BaseJavascriptException(
    message: String?,
    javascriptError: JavascriptError?
) : CommandFailure(message, javascriptError)
