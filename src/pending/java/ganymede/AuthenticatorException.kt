package ganymede

import rpc.CommandFailure
import rpc.JavascriptError

/**
 * Failure type for the authenticator service, carrying the message and any script error.
 */
public open class AuthenticatorException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
