/*
 * Open exception that hands its message and JavascriptError to CommandFailure.
 */
package app.usersessions

import rpc.CommandFailure
import bridge.JavascriptError
open class ServiceException(
    message: String?,
    javascriptError: JavascriptError?,
) : CommandFailure(message, javascriptError)
