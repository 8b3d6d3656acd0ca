package app.userrelations

import bridge.JavascriptError
/**
 * Exception-based reason for a command failure
 *
 * @param message optional message describing the cause
 * @param javascriptError optional structured error describing the source of the exception
 */
internal open class JavascriptBridgeErrorException(
    message: String?,
    javascriptError: JavascriptError?,
) : JavascriptBridgeException(message, javascriptError)
