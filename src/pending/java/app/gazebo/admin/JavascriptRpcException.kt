package app.gazebo.admin

import rpc.CommandFailure
import rpc.JavascriptError

/**
 * Command failure that carries the [JavascriptError] reported for the command.
 */
class JavascriptRpcException(
    message: String?,
    javascriptError: JavascriptError?
) : CommandFailure(message, javascriptError)
