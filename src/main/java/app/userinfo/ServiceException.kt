/*
 * Base of this package's failures; it hands its message and JavaScript error to CommandFailure
 * unchanged.
 */
package app.userinfo

import rpc.CommandFailure
import bridge.JavascriptError
open class ServiceException(message: String, javascriptError: JavascriptError) : CommandFailure(
        message,
        javascriptError
    ) {
}
