/*
 * CommandFailure subtype that hands a nullable message and JavaScript error straight to its
 * parent.
 */
package ganymede

import rpc.CommandFailure
import bridge.JavascriptError
public open class ProjectException(message: String?, javascriptError: JavascriptError?) :
    CommandFailure(message, javascriptError)
