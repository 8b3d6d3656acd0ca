package rpc

import bridge.JavascriptError

/**
 * A fault the server reports for a call; every service's exceptions extend it.
 */
open class CommandFailure(message: String?, val javascriptError: JavascriptError?) : Exception(message)
