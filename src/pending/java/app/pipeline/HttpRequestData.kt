/*
 * Holds a finished request: URL, method, headers, body payload, the Job it runs under, and its
 * attributes.
 */
package app.pipeline

import app.client.ENGINE_CAPABILITIES_KEY
import app.client.EngineCapability
import app.contract.Attributes
import app.http.Headers
import app.http.HttpMethod
import app.http.Url
import app.http.multipart.Payload
import app.plugins.ParamCapability
import kotlinx.coroutines.Job

public class HttpRequestData(
    val url: Url,
    val method: HttpMethod,
    val headers: Headers,
    val body: Payload,
    val executionContext: Job,
    val attributes: Attributes
) {
    /**
     * Computed once at construction from the keys of the map under ENGINE_CAPABILITIES_KEY. It is
     * empty when that attribute is absent.
     */
    public val capabilities: Set<EngineCapability<*>> =
        attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()

    /**
     * Looks up the map on every call and returns null when either the map or the ParamCapability
     * entry is missing.
     */
    public fun getEngineRequestParam(): Any? =
        attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.get(ParamCapability)

    /**
     * Headers and body are left out of the printed form.
     */
    public override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
