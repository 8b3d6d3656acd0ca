/*
 * Collects a request's URL, headers, body, method, execution Job and attributes in mutable fields
 * that start at defaults. takeFrom copies another builder's state into this one. Method, body, Job
 * and the URL parts are overwritten. Query parameters and headers are appended to what is already
 * there. Attributes are put key by key, so a matching key takes the source's value.
 */
package app.pipeline

import app.content.EmptyContent
import app.contract.Attributes
import app.http.HeadersBuilder
import app.http.HttpMessageBuilder
import app.http.HttpMethod
import app.http.URLBuilder
import app.values.appendAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public class RequestBuilder : HttpMessageBuilder {
    public val url: URLBuilder = URLBuilder(0)
    public override val headers: HeadersBuilder = HeadersBuilder(0)
    public var body: Any = EmptyContent

    public var method: HttpMethod = HttpMethod.Get
    /**
     * Each builder starts with its own SupervisorJob until takeFrom replaces it.
     */
    public var executionContext: Job = SupervisorJob()
    public val attributes: Attributes = Attributes()

    public fun takeFrom(builder: RequestBuilder) {
        // The Job and body are assigned by reference, so both builders then share the same
        // objects.
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body

        // copies every part of the source URL
        val source = builder.url
        url.protocol = source.protocol
        url.host = source.host
        url.port = source.port
        url.path = source.path
        url.user = source.user
        url.password = source.password
        val parameters = url.parameters
        val sourceParameters = source.parameters
        appendAll(parameters, sourceParameters)
        // The encoding option is copied after the append, replacing this builder's own setting.
        parameters.urlEncodingOption = sourceParameters.urlEncodingOption
        url.fragment = source.fragment
        url.trailingQuery = source.trailingQuery
        // a blank path becomes the root path
        url.path = if (url.path.isBlank()) "/" else url.path

        appendAll(headers, builder.headers)

        // Keys already present in this builder get the source's value, and other keys are kept.
        for (key in builder.attributes.allKeys) {
            attributes.put(key, builder.attributes.get(key))
        }
    }
}
