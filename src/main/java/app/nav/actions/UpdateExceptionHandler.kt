package app.nav.actions

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/** The update check's handler: a failed check (no store on the device, no network) is logged and the app goes on. */
class UpdateExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Update check failed")
    }
}
