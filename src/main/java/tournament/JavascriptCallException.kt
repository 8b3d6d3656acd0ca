/*
 * BridgeException subclass that adds no behavior, passing both arguments upward unchanged.
 */
package tournament

import bridge.JavascriptError

open class JavascriptCallException(message: String?, javascriptError: JavascriptError?) :
	BridgeException(message, javascriptError)
