package app.stickers

import rpc.CommandFailure
import bridge.JavascriptError
/**
 * [CommandFailure] of the sticker package, carrying a [JavascriptError]
 */
open class StickerScriptException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
