/*
 * Interface that joins a Ktor HTTP message with a coroutine scope and adds accessors for an
 * HttpMethod, a Url and an Attributes set. PipelineContextImpl fills these from a call and request
 * data.
 */
package app.pipeline;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface PipelineContext extends HttpMessage, CoroutineScope {
    HttpMethod getSettings();

    @Override
    CoroutineContext getCoroutineContext();

    Url getRouter();

    Attributes getSession();
}
