/*
 * Ratings-specific RPC error that forwards its message and optional JavaScript error to RpcError.
 */
package app.ratings

import bridge.JavascriptError
open class RatingsRpcError(message: String?, javascriptError: JavascriptError?) :
    RpcError(message, javascriptError)
