/*
 * Turns the platform MeasurementManager's executor-and-callback calls into suspend functions. Each
 * public method delegates to a private one that suspends in suspendCancellableCoroutine. That
 * private method hands the platform an Executor that runs each callback inline, together with a
 * ContinuationReceiver built on the continuation. The wrapped manager is the only state, and the
 * calls are independent of each other, so they need no particular order.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import app.adservices.MeasurementManagerCommon
import app.coroutines.CoroutineScopes
import app.outcome.ContinuationReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * NewApi and ClassVerificationFailure lint is suppressed for the whole class, so no lint check
 * guards the platform calls below against older API levels.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
internal open class MeasurementManagerImpl
constructor(@JvmField val mMeasurementManager: MeasurementManager) : MeasurementManagerCommon() {

    override suspend fun registerSource(request: SourceRegistrationRequest) {
        registerSourceImpl(request)
    }

    override suspend fun registerSource(sourceUri: Uri, javaClass: InputEvent) {
        registerSourceWithEvent(sourceUri, javaClass)
    }

    override suspend fun registerTrigger(triggerUri: Uri) {
        registerTriggerImpl(triggerUri)
    }

    override suspend fun getMeasurementApiStatus(): Int {
        return fetchMeasurementApiStatus()
    }

    open suspend fun deleteRegistrations(javaClass: PlayerActionListener) {
        deleteRegistrationsImpl(javaClass)
    }

    private suspend fun deleteRegistrationsImpl(javaClass: PlayerActionListener) {
        // Suspends until the continuation handed to ContinuationReceiver is resumed; the
        // caller's deletion request is passed through as given.
        suspendCancellableCoroutine {
            // The Executor runs each Runnable on the thread that submits it, so the receiver runs
            // on whatever thread the platform uses to deliver the result, with no switch to
            // another thread.
            mMeasurementManager.deleteRegistrations(
                javaClass,
                Executor { anonymous: Runnable -> anonymous.run() },
                ContinuationReceiver(it),
            )
        }
    }

    // The Int is whatever value the receiver resumes with. Cancelling the caller ends the wait
    // with CancellationException, but nothing here cancels the platform request.
    private suspend fun fetchMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine {
            mMeasurementManager.getMeasurementApiStatus(
                Executor { anonymous: Runnable -> anonymous.run() },
                ContinuationReceiver(it),
            )
        }
    }

    private suspend fun registerSourceImpl(request: SourceRegistrationRequest) {
        // Unlike the other wrappers, this one suspends inside CoroutineScopes.runSuspending; the
        // platform call itself is made the same way.
        CoroutineScopes.runSuspending {
            suspendCancellableCoroutine {
                mMeasurementManager.registerSource(
                    request,
                    Executor { anonymous: Runnable -> anonymous.run() },
                    ContinuationReceiver(it),
                )
            }
        }
    }

    // Uses the registerSource overload that takes a URI and an InputEvent, rather than the request
    // overload used in registerSourceImpl.
    private suspend fun registerSourceWithEvent(sourceUri: Uri, javaClass: InputEvent) {
        suspendCancellableCoroutine {
            mMeasurementManager.registerSource(
                sourceUri,
                javaClass,
                Executor { anonymous: Runnable -> anonymous.run() },
                ContinuationReceiver(it),
            )
        }
    }

    private suspend fun registerTriggerImpl(triggerUri: Uri) {
        suspendCancellableCoroutine {
            mMeasurementManager.registerTrigger(
                triggerUri,
                Executor { anonymous: Runnable -> anonymous.run() },
                ContinuationReceiver(it),
            )
        }
    }

    open suspend fun registerWebSource(request: HeroSeatViewModel) {
        registerWebSourceImpl(request)
    }

    private suspend fun registerWebSourceImpl(request: HeroSeatViewModel) {
        suspendCancellableCoroutine {
            mMeasurementManager.registerWebSource(
                request,
                Executor { anonymous: Runnable -> anonymous.run() },
                ContinuationReceiver(it),
            )
        }
    }

    open suspend fun registerWebTrigger(request: StatsListItem) {
        registerWebTriggerImpl(request)
    }

    private suspend fun registerWebTriggerImpl(request: StatsListItem) {
        suspendCancellableCoroutine {
            mMeasurementManager.registerWebTrigger(
                request,
                Executor { anonymous: Runnable -> anonymous.run() },
                ContinuationReceiver(it),
            )
        }
    }
}
