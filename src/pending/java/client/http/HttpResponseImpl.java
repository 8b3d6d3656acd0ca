/*
 * Response built from a finished call and its HttpResponseData. The constructor copies the status,
 * protocol version, timestamps, headers and coroutine context, and turns the body into a byte
 * channel. The accessors then return those fields unchanged. The call context also serves as this
 * response's coroutine scope.
 */
package client.http;

import app.date.GmtDate;
import app.pipeline.HttpResponseData;
import client.call.HttpClientCall;
import coroutines.CoroutineContext;
import io.ktor.utils.io.ByteReadChannel;
import protocol.Headers;
import protocol.HttpProtocolVersion;
import protocol.HttpStatusCode;

public final class HttpResponseImpl extends HttpResponseBase {
    public final HttpClientCall private_request;
    /**
     * Returned by getCoroutineContext, so coroutines launched on this response share the call's
     * context.
     */
    public final CoroutineContext callContext;
    public final HttpStatusCode status;
    public final HttpProtocolVersion version;
    public final GmtDate requestTime;
    public final GmtDate responseTime;
    public final ByteReadChannel content;
    public final Headers responseData;

    public HttpResponseImpl(HttpClientCall call, HttpResponseData responseData) {
        this.private_request = call;
        this.callContext = responseData.callContext;
        this.status = responseData.statusCode;
        this.version = responseData.version;
        this.requestTime = responseData.requestTime;
        this.responseTime = responseData.responseTime;
        Object body = responseData.body;
        // A body of any other type, null included, is replaced by the empty channel, so content()
        // yields an empty channel rather than null.
        ByteReadChannel channel = body instanceof ByteReadChannel ? (ByteReadChannel) body : null;
        if (channel == null) {
            channel = ByteReadChannel.Companion.getEmpty();
        }
        this.content = channel;
        // The headers are stored under the name responseData and returned by the responseData()
        // accessor.
        this.responseData = responseData.headers;
    }

    @Override
    public final ByteReadChannel content() {
        return this.content;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // The scope comes straight from the response data, and no separate context is created
        // here.
        return this.callContext;
    }

    @Override
    public final HttpStatusCode status() {
        return this.status;
    }

    @Override
    public final HttpProtocolVersion version() {
        return this.version;
    }

    @Override
    public final GmtDate requestTime() {
        return this.requestTime;
    }

    @Override
    public final GmtDate responseTime() {
        return this.responseTime;
    }

    @Override
    public final Headers responseData() {
        return this.responseData;
    }

    @Override
    public final HttpClientCall request() {
        return this.private_request;
    }

}
