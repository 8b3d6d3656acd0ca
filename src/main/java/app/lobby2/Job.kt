package app.lobby2

import kotlinx.coroutines.CoroutineScope

/**
 * A view-model job the lobby launches as a coroutine body; its subclasses do their work in [run].
 * Its subclasses: ClearUserMessagesJob, ClearUserMessagesByIdJob.
 */
abstract class Job<T> : suspend (CoroutineScope) -> T {
    abstract suspend fun run(): T

    override suspend fun invoke(scope: CoroutineScope): T = run()
}
