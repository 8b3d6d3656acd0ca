package app.di2

import android.app.Application

class AppModule(
    val application: Application,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher
) {
    /**
     * An empty companion object provides a target for extension functions.
     */
    companion object;
}
