/*
 * Subtype of JavascriptFailure passing message and JavascriptError to its parent.
 */
package app.analytics.model

import bridge.JavascriptError
open class ChildJavascriptFailure(
    message: String?,
    javascriptError: JavascriptError?,
) : JavascriptFailure(message, javascriptError)
