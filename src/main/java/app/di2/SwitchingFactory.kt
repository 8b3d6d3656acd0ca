package app.di2

import app.registry.RpcClient
import app.repo.FirebaseAnalyticsTracker
import app.shareable.ParticipantsApi
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One factory class serves two bindings, chosen by id; the casts in get assume the matching source
 * and delegate types.
 */
public class SwitchingFactory<T : Any>(
    public val source: Any, // the NetworkModule when id is 0, otherwise the RpcClient source
    public val delegate: Provider<*>,
    public val id: kotlin.Int,
) : Factory<T> {
  @kotlin.Suppress("UNCHECKED_CAST")
  public override fun `get`(): T = when (id) {
    // id 0 expects delegate to yield FirebaseAnalytics; any other id expects delegate to be an
    // AppModuleHolder and source a Provider of the RpcClient, otherwise the cast throws ClassCastException.
    0 -> FirebaseAnalyticsTracker(analytics = delegate.get() as FirebaseAnalytics) as T
    else -> ParticipantsApi(dispatcher = (delegate as AppModuleHolder).module.dispatcher, rpc = (source as Provider<RpcClient>).get()) as T
  }
}
