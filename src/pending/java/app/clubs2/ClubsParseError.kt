package app.clubs2

import bridge.JavascriptError

/**
 * Carries both a message and the originating JavaScript error through DelayedCallback.
 */
open class ClubsParseError(message: String, javascriptError: JavascriptError) :
    DelayedCallback(message, javascriptError)
