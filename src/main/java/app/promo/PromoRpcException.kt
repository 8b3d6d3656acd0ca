/*
 * Failure type for promo calls that passes the message and script error straight to
 * CommandFailure.
 */
package app.promo

import bridge.JavascriptError
import rpc.CommandFailure

open class PromoRpcException(message: String, javascriptError: JavascriptError) : CommandFailure(message, javascriptError)
