/*
 * CommandFailure subtype carrying an optional message and optional JavascriptError.
 */
package app.analytics.model

import rpc.CommandFailure
import bridge.JavascriptError
open class JavascriptFailure(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
