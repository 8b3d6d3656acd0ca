/*
 * Creates SegmentAnalytics keyed by config.segmentKey, using a Context, an AuthService and a
 * TimeProvider from their providers.
 */
package app.di2

import analytics.SegmentAnalytics
import android.content.Context
import app.di.ConfigFactory
import app.poker.ui.TimeProvider
import auth.AuthService
import dagger.internal.Factory
import javax.inject.Provider

public class ClientSessionFactory(

  public val module: NetworkModule,

  public val contextProvider: Provider<Context>,

  public val authProvider: dagger.internal.Provider<AuthService>,

  public val clientProvider: ConfigFactory,

  public val timeProviderProvider: Provider<TimeProvider>,

) : Factory<SegmentAnalytics> {
  public override fun `get`(): SegmentAnalytics {
    val context = contextProvider.get()
    // authProvider is a dagger.internal.Provider while the others are javax.inject.Provider; both
    // expose get(), so the calls look the same.
    val auth = authProvider.get()
    val config = clientProvider.get()
    val timeProvider = timeProviderProvider.get()
    return SegmentAnalytics(config.segmentKey, context, auth, timeProvider)
  }
}
