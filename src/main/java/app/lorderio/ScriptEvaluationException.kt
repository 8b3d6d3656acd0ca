package app.lorderio

import bridge.JavascriptError

// exception from script
open class ScriptEvaluationException(
    message: String?,
    javascriptError: JavascriptError?,
) : ScriptException(message, javascriptError)
