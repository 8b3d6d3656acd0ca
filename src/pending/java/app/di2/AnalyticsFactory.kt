package app.di2

import analytics.AppLifecycleTracker
import analytics.TrackerApi
import dagger.internal.b_2
import di.analytics.AnalyticsModule
import inject.Provider

class AnalyticsFactory(
    val module: AnalyticsModule,
    val analyticsFacadeProvider: Provider<TrackerApi>
): b_2 {
    /**
     * The tracker wraps the tracker API supplied by the provider.
     */
    override fun get(): Any = AppLifecycleTracker(analyticsFacadeProvider.get())
}
