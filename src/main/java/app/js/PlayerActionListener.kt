package app.js

import rpc.CommandFailure
import bridge.JavascriptError as ScriptError

/**
 * An error that occurred because some JavaScript executed.
 */
public open class PlayerActionListener(message: String, javascriptError: ScriptError) :
    CommandFailure(message, javascriptError)
