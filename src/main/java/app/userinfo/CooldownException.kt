/*
 * Service failure carrying an extra Long, availableAtMs, beside the message and JavaScript error.
 */
package app.userinfo

import bridge.JavascriptError
open class CooldownException(message: String, javascriptError: JavascriptError, val availableAtMs: Long) : ServiceException(
        message,
        javascriptError
    ) {
}
