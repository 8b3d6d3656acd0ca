/*
 * Open subclass of ServiceException that passes both arguments through unchanged.
 */
package app.usersessions

import bridge.JavascriptError
open class DetailedServiceException(
    message: String?,
    javascriptError: JavascriptError?,
) : ServiceException(message, javascriptError)
