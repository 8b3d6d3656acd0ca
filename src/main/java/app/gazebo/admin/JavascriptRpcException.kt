package app.gazebo.admin

import rpc.CommandFailure
import bridge.JavascriptError
/**
 * Command failure that carries the [JavascriptError] reported for the command.
 */
class JavascriptRpcException(
    message: String?,
    javascriptError: JavascriptError?
) : CommandFailure(message, javascriptError)
