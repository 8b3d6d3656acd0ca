/*
 * Serves as the Android Application class and holds the dependency graph, which ClientInitializer
 * builds lazily on first access to appComponent. onCreate must inject the fields first, because
 * the lifecycle tracker and the connection monitor are lateinit and unset until then.
 */
package io.brivalia.client

import analytics.AppLifecycleTracker
import android.app.Application
import app.di.ClientComponent
import di.ClientInitializer
import javax.inject.Inject
import app.repo.ConnectionMonitor

open class LunaparkApplication : Application() {
    @Inject
    internal lateinit var connectionMonitorService: ConnectionMonitor

    @Inject
    internal lateinit var appStateTracker: AppLifecycleTracker

    /**
     * Because lazy runs ClientInitializer.init only once, every read of appComponent gets the same
     * component instance.
     */
    val appInitializer = lazy { ClientInitializer.init(this) }

    val appComponent: ClientComponent get() = appInitializer.value

    override fun onCreate() {
        super.onCreate()

        appComponent.injectLunaparkApplication(this)
        registerActivityLifecycleCallbacks(appStateTracker.LifecycleCallbacks())
        // Monitoring starts only after injection and callback registration; onTerminate stops it
        // through the same injected instance.
        connectionMonitorService.activateMonitoringService()
    }

    override fun onTerminate() {
        super.onTerminate()
        connectionMonitorService.deactivateMonitoringService()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
