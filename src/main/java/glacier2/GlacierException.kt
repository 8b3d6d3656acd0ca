/*
 * Command failure type that also carries a reason string with it.
 */
package glacier2

import rpc.CommandFailure
import bridge.JavascriptError

open class GlacierException(
    message: String?,
    javascriptError: JavascriptError?,
    val reason: String
) :
    CommandFailure(message, javascriptError)
