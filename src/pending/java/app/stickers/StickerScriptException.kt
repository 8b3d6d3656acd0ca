package app.stickers

import remote.CommandFailure
import remote.JavascriptError

/**
 * [CommandFailure] of the sticker package, carrying a [JavascriptError]
 */
open class StickerScriptException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
