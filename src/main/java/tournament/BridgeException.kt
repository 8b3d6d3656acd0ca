/*
 * Command failure raised from the bridge, passing the message and JavascriptError straight to
 * CommandFailure.
 */
package tournament

import bridge.JavascriptError
import rpc.CommandFailure

open class BridgeException(message: String?, javascriptError: JavascriptError?) :
	CommandFailure(message, javascriptError)
