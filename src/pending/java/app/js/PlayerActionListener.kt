package app.js

import rpc.CommandFailure
import app.errors.ScriptError

/**
 * An error that occurred because some JavaScript executed.
 */
public open class PlayerActionListener(message: String, javascriptError: ScriptError) :
    CommandFailure(message, javascriptError)
