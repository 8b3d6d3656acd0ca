/*
 * Service failure that also carries an Int, maxLength, beside the message and JavaScript error.
 */
package app.userinfo

import bridge.JavascriptError
open class MaxLengthException(message: String, javascriptError: JavascriptError, val maxLength: Int) :
    ServiceException(message, javascriptError) {
}
