/*
 * Forwards both constructor arguments to CommandFailure; nothing else is added here.
 */
package app.clubs2

import bridge.JavascriptError
import rpc.CommandFailure

open class ClubsSaveError(message: String, javascriptError: JavascriptError) :
    CommandFailure(message, javascriptError)
