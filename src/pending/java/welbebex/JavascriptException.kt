package welbebex

import rpc.CommandFailure
import rpc.JavascriptError

/**
 * Carries the server's error details through CommandFailure without adding behaviour.
 */
class JavascriptException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
