/*
 * Holds a received response: status, headers, protocol version, body and call context, plus
 * timestamps for the request and the response.
 */
package app.pipeline

import app.date.GmtDate
import app.date.gmtDate
import app.http.Headers
import app.http.HttpProtocolVersion
import app.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext

public class HttpResponseData(
    public val statusCode: HttpStatusCode,
    public val requestTime: GmtDate,
    public val headers: Headers,
    public val version: HttpProtocolVersion,
    body: Any,
    callContext: CoroutineContext
) {
    public val body: Any = body
    public val callContext: CoroutineContext = callContext
    /**
     * Set when the object is constructed, via gmtDate(null), rather than passed in by the caller.
     */
    public val responseTime: GmtDate = gmtDate(null)

    public override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
