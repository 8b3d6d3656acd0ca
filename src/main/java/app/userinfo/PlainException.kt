/*
 * Adds nothing to ServiceException; the message and JavaScript error pass straight through.
 */
package app.userinfo

import bridge.JavascriptError
open class PlainException(message: String, javascriptError: JavascriptError) : ServiceException(
        message,
        javascriptError
    ) {
}
