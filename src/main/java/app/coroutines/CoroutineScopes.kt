package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

object CoroutineScopes {
    fun createScope(context: CoroutineContext): CoroutineScope {
        // A context that already has a Job keeps it, so cancelling the scope reaches that job;
        // otherwise a fresh Job is added so the scope can be cancelled at all.
        val scopeContext = if (context[Job] != null) {
            context
        } else {
            context + Job()
        }
        return CoroutineScope(scopeContext)
    }

    /**
     * Waits for every child launched in the block before returning, and a failing child cancels
     * the rest.
     */
    suspend fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T =
        coroutineScope(block)

    // Returns true if the scope is active, or if it has no job.
    val CoroutineScope.isActive: Boolean
        get() = coroutineContext[Job]?.isActive ?: true

    // Cancels the underlying job of the scope
    fun CoroutineScope.cancelScope(cause: CancellationException? = null) {
        // Fails with IllegalStateException when the context has no Job, instead of silently doing
        // nothing.
        checkNotNull(coroutineContext[Job]) {
            "Scope cannot be cancelled because it does not have a job: $this"
        }.cancel(cause)
    }

    // Returns a scope whose context is this scope's context plus the given one.
    fun CoroutineScope.scopeWith(context: CoroutineContext): CoroutineScope {
        // Elements of the given context replace same-keyed elements, including the Job.
        return this + context
    }
}
