/*
 * Open RPC error type passing a nullable message and JavaScript error to CommandFailure.
 */
package app.ratings

import rpc.CommandFailure
import bridge.JavascriptError
open class RpcError(
    message: String?,
    javascriptError: JavascriptError?,
) : CommandFailure(message, javascriptError)
