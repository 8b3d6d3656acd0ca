package app.auth3;

import app.http.headers.HttpHeaders;
import app.pipeline.RequestBuilder;

import client.http.HttpResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Adds auth to outgoing requests and refreshes credentials when a response shows an auth failure.
 */
public interface AuthHandler {
    // Does this handler wish to handle the request with auth?
    boolean accepts(RequestBuilder request);

    // Do these response headers indicate an auth failure for this handler?
    boolean isAuthFailure(HttpHeaders headers);

    /**
     * Suspending call that adds credentials to the request; it may return the coroutine suspended
     * marker.
     */
    Object authorize(RequestBuilder request, ContinuationImpl continuation);

    /**
     * Suspending call that refreshes credentials from a failed response; it may return the
     * suspended marker.
     */
    Object refresh(HttpResponse response, ContinuationImpl continuation);
}
