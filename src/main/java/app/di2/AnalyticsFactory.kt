/*
 * Builds an AppLifecycleTracker around the TrackerApi that its provider yields, as a Dagger
 * factory typed only as Any.
 */
package app.di2

import analytics.AppLifecycleTracker
import analytics.TrackerApi
import dagger.internal.Factory
import di.analytics.AnalyticsModule
import javax.inject.Provider

class AnalyticsFactory(
    val module: AnalyticsModule,
    val analyticsFacadeProvider: Provider<TrackerApi>
): Factory<Any> {
    override fun get(): Any = AppLifecycleTracker(analyticsFacadeProvider.get())
}
