/*
 * Creates a StatsApi from an HttpClient, a BaseUrlProvider and a Moshi instance, calling each
 * provider once per get and passing the results in that order.
 */
package app.di2

import io.ktor.client.HttpClient
import app.stats2.BaseUrlProvider
import app.stats2.StatsApi
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider

class BaseApiFactory(
    val module: NetworkModule,
    val httpClientProvider: Provider<HttpClient>,
    val baseUrlProviderProvider: Provider<BaseUrlProvider>,
    val moshiProvider: Provider<Moshi>
): Factory<Any> {
    override fun get(): Any = StatsApi(
        httpClientProvider.get(),
        baseUrlProviderProvider.get(),
        moshiProvider.get()
    )
}
