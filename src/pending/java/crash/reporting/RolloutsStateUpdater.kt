/*
 * Turns incoming rollout state into a list of T5.b_2 entries and passes it to controller.f,
 * submitting an n_2 only when f.b returns true, then logs at debug level.
 */
package crash.reporting

import android.util.Log

import T5.n_2
import T5.p_2

internal class RolloutsStateUpdater(val controller: p_2) : x6.f_2 {

    override fun a(rolloutsState: x6.c_2) {
        val assignmentEntries = rolloutsState.a.map {
            val parameterValue = it.b()
            T5.b_2(
                it.c(),
                it.a(),
                // parameter values are capped at 256 characters
                if (parameterValue.length > 256) {
                    // Example: a 300-character value keeps only its first 256 characters, while a
                    // value of exactly 256 takes the else branch unchanged.
                    parameterValue.substring(0, 256)
                } else {
                    parameterValue
                },
                it.e(),
                it.d()
            )
        }

        // Holding the lock on controller.f keeps the b call and the following a read together, so
        // callers synchronizing on the same object cannot interleave between them.
        synchronized(controller.f) {
            val needsUpdate = controller.f.b(assignmentEntries)
            if (needsUpdate) {
                val assignments = controller.f.a()
                controller.b.b.a(
                    n_2(controller, assignments)
                )
            }
        }

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
