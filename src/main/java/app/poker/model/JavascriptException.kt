package app.poker.model

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * Root of the table service's failures; each carries the server's error details.
 */
open class JavascriptException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
