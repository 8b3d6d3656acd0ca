/*
 * Creates an NtpClockImpl from the Context its provider yields, building a new clock on every get
 * call.
 */
package app.di2

import android.content.Context
import app.poker.ui.NtpClockImpl
import dagger.internal.Factory
import javax.inject.Provider

class ContextBoundServiceFactory(
    val module: NetworkModule,
    val contextProvider: Provider<Context>
): Factory<Any> {
    override fun get(): Any = NtpClockImpl(contextProvider.get())
}
