/*
 * Service failure with only a message and JavaScript error; it adds no fields.
 */
package app.userinfo

import bridge.JavascriptError
open class JsErrorException(message: String, javascriptError: JavascriptError) : ServiceException(
        message,
        javascriptError
    ) {
}
