/*
 * Service failure that also carries two Int bounds, min and max.
 */
package app.userinfo

import bridge.JavascriptError
open class RangeException(
    message: String,
    javascriptError: JavascriptError,
    val min: Int,
    val max: Int,
) : ServiceException(message, javascriptError) {
}
