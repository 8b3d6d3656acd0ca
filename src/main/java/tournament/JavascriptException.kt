/*
 * Another BridgeException subclass, forwarding the message and JavascriptError unchanged to its
 * parent.
 */
package tournament

import bridge.JavascriptError

open class JavascriptException(message: String?, javascriptError: JavascriptError?) :
	BridgeException(message, javascriptError)
