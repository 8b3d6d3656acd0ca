package app.ratings

import app.rpc.CommandFailure
import app.rpc.JavascriptError

/**
 * Base for RPC failures; keeps the message and JavaScript error from CommandFailure.
 */
open class RpcError(
    message: String?,
    javascriptError: JavascriptError?,
) : CommandFailure(message, javascriptError)
