package app.lorderio

import bridge.JavascriptError

// exception from script
open class ScriptExecutionException(
    message: String?,
    javascriptError: JavascriptError?,
) : ScriptException(message, javascriptError)
