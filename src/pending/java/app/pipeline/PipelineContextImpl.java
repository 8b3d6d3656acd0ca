/*
 * Implements PipelineContext. At construction it takes the method, url, header store and
 * attributes from a RequestData, while the coroutine context is read from the HttpClientCall on
 * each request. The fields hold the same references RequestData held, so later reassignment of
 * RequestData's fields does not reach this object.
 */
package app.pipeline;

import H7.k_2;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

import v7.m_2;

public final class PipelineContextImpl implements PipelineContext {
    public final HttpClientCall scope;
    public final HttpMethod settings;
    public final Url router;
    public final m_2 store;
    public final k_2 session;

    public PipelineContextImpl(final HttpClientCall scope, final RequestData argsInfo) {
        this.scope = scope;
        this.settings = argsInfo.settings;
        this.router = argsInfo.router;
        this.store = argsInfo.store;
        this.session = argsInfo.session;
    }

    @Override
    public Headers getHeaders() {
        // The store field is returned as the Headers, so its type has to be assignable to Headers.
        return store;
    }

    @Override
    public HttpMethod getSettings() {
        return settings;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The context is read from the call on each access rather than stored, so it always
        // matches the call's current context.
        return scope.getCoroutineContext();
    }

    @Override
    public Url getRouter() {
        return router;
    }

    @Override
    public Attributes getSession() {
        return session;
    }
}
