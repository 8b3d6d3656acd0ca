package tournament

import bridge.JavascriptError
import errors.JavascriptBaseException

/**
 * Common parent for the bridge errors in this package, so one catch covers all of them.
 */
open class BridgeException(message: String?, javascriptError: JavascriptError?) :
	JavascriptBaseException(message, javascriptError)
