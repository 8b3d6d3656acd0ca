/*
 * Abstract response that exposes content, call, timing, status and protocol through accessors and
 * gives every subclass the same text form.
 */
package client.http;

import app.date.GmtDate;
import async.CoroutineScope;
import client.call.HttpClientCall;
import io.ktor.utils.io.ByteReadChannel;
import protocol.HttpProtocolVersion;
import protocol.HttpResponse;
import protocol.HttpStatusCode;

public abstract class HttpResponseBase implements HttpResponse, CoroutineScope {
    public abstract ByteReadChannel content();

    public abstract HttpClientCall request();

    public abstract GmtDate requestTime();

    public abstract GmtDate responseTime();

    public abstract HttpStatusCode status();

    public abstract HttpProtocolVersion version();

    @Override
    public final String toString() {
        // Renders as HttpResponse[url, status], reaching the URL through the call's request, so
        // request() must return a usable call.
        return "HttpResponse[" + request().getRequest().getUrl() + ", " + status() + "]";
    }
}
