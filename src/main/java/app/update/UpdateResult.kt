package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/** What the update manager reports: an update that can be started with [manager], or none. */
sealed class UpdateResult {
    class Available(val manager: AppUpdateManager, val info: AppUpdateInfo) : UpdateResult()
    object NotAvailable : UpdateResult()
}

/** The manager's update info; a failed request throws its exception. */
suspend fun AppUpdateManager.awaitInfo(): AppUpdateInfo = suspendCancellableCoroutine { continuation ->
    appUpdateInfo
        .addOnSuccessListener { continuation.resume(it) }
        .addOnFailureListener { continuation.resumeWithException(it) }
}

/** One result from the manager's current info. */
fun AppUpdateManager.toFlow(): Flow<UpdateResult> = flow {
    val info = awaitInfo()
    emit(
        when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> UpdateResult.Available(this@toFlow, info)
            else -> UpdateResult.NotAvailable
        }
    )
}
