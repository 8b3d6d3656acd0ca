package app.analytics.model

import remote.JavascriptError

/**
 * Narrower kind of JavascriptFailure, with the same two arguments passed on unchanged.
 */
open class ChildJavascriptFailure(
    message: String?,
    javascriptError: JavascriptError?,
) : JavascriptFailure(message, javascriptError)
