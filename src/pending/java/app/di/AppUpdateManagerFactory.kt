/*
 * Provides an AppUpdateHandler around an update manager taken from a process-wide
 * UpdateManagerHolder kept in d_2.A, which is created on first use while holding a lock on the d_2
 * class. The holder's client is cast to ManagerProvider, and its zza result to b_2, before
 * wrapping.
 */
package app.di

import android.content.Context
import app.clubs.memberfilter.UpdateManagerHolder
import app.nav.actions.AppUpdateHandler
import binding.ManagerProvider
import com.google.android.play.core.appupdate.d_2
import dagger.internal.Factory
import javax.inject.Provider
import update.ContextModule

class AppUpdateManagerFactory(
    val contextProvider: Provider<Context>
) : Factory<Any> {
    override fun get(): Any {
        val context = contextProvider.get()
        val lock = d_2::class.java
        // The shared holder is created once and reused afterwards
        val holder = synchronized(lock) {
            var currentHolder = d_2.A

            if (currentHolder == null) {
                // The application context keeps the shared holder from holding the caller's
                // context; the given context is used only when that is null.
                val safeContext = context.applicationContext ?: context

                val realManager = ContextModule(safeContext)

                currentHolder = UpdateManagerHolder(realManager)

                d_2.A = currentHolder
            }

            currentHolder
        }

        val nativeManager = (holder.client as ManagerProvider).zza() as com.google.android.play.core.appupdate.b_2

        return AppUpdateHandler(nativeManager)
    }
}
