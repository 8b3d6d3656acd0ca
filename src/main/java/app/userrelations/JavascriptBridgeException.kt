package app.userrelations

import rpc.CommandFailure
import bridge.JavascriptError
/**
 * Exception-based reason for a command failure
 *
 * @param message optional message describing the cause
 * @param javascriptError optional structured error describing the source of the exception
 */
internal open class JavascriptBridgeException(
    message: String?,
    javascriptError: JavascriptError?
) : CommandFailure(message, javascriptError)
