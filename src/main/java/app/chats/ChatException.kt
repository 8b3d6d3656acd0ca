/*
 * Command failure for chat calls, wrapping a message and a JavascriptError; its constructor is
 * usable only within this module.
 */
package app.chats

import rpc.CommandFailure
import bridge.JavascriptError
open class ChatException internal constructor(
    message: String,
    javascriptError: JavascriptError
) : CommandFailure(message, javascriptError)
