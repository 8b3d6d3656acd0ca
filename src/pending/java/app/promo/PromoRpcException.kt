package app.promo

import bridge.JavascriptError
import app.errors.RpcException

/**
 * Promo-specific RPC failure that keeps the underlying JavaScript error.
 */
open class PromoRpcException(message: String, javascriptError: JavascriptError) : RpcException(message, javascriptError)
