package app.lorderio

import rpc.CommandFailure
import bridge.JavascriptError

// exception from script
open class ScriptException(
    message: String?,
    javascriptError: JavascriptError?,
) : CommandFailure(message, javascriptError)
