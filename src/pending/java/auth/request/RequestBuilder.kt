/*
 * Builds Request objects for an ApiClient. The public createRequest first gets the shared
 * RequestFactory singleton through double-checked locking on its companion lock. The private
 * overload then builds the request and copies the default headers onto it.
 */
package auth.request

import auth.config.ClientConfig
import auth.error.AuthError
import auth.network.ApiClient
import auth.network.HttpMethod
import com.auth0.android.request.JsonAdapter
import java.util.Locale

public class RequestBuilder<U : AuthError?> constructor(
    private val client: ApiClient,
    private val config: ClientConfig?
) {
	/**
	 * Computed once per builder from the JVM default locale, for example en_GB; the root locale's
	 * string is empty and falls back to en_US.
	 */
	private val defaultHeaders = linkedMapOf("Accept-Language" to (Locale.getDefault().toString().ifEmpty { "en_US" }))

	fun <T : Any> createRequest(method: HttpMethod, path: String, adapter: JsonAdapter<T>, requestConfig: ClientConfig?): Request<T, U> {
		val apiClient = client
		// Shared factory, created once under the companion's lock
		val factory = (RequestFactory.instance ?:synchronized(RequestFactory.lock){ RequestFactory.instance ?: RequestFactory(UserInfoViewModel()).also{RequestFactory.instance = it} })
		return createRequest<T>(method, path, apiClient, adapter, requestConfig, factory)
	}

	private fun <T : Any> createRequest(method: HttpMethod, path: String, client: ApiClient, adapter: JsonAdapter<T>, requestConfig: ClientConfig?, requestFactory: RequestFactory): Request<T, U> {
		val request = Request<T, U>(method, path, client, adapter, requestConfig, requestFactory)
		// The LinkedHashMap keeps insertion order, so headers are added in the order they were
		// declared.
		this.defaultHeaders.forEach { (key, value) ->
			request.addHeader(key, value)
		}
		return request
	}
}
