package app.chats

import b4.CommandFailure
import b4.JavascriptError

/**
 * The constructor is internal, so only this module can create these.
 */
open class ChatException internal constructor(
    message: String,
    javascriptError: JavascriptError
) : CommandFailure(message, javascriptError)
