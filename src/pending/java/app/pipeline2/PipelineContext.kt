/*
 * Runs suspend interceptors over a subject in list order, handing each this context so it can call
 * proceed or proceedWith. One mutable index tracks the next interceptor, with -1 meaning finished;
 * execute resets it to 0.
 */
package app.pipeline2

import kotlin.coroutines.CoroutineContext

internal class PipelineContext<TSubject : Any, TContext : Any>(
    override val context: TContext,
    private val interceptors: List<suspend PipelineScope<TSubject, TContext>.(TSubject) -> Unit>,
    private var subject: TSubject,
    override val coroutineContext: CoroutineContext
) : PipelineScope<TSubject, TContext>, PipelineSubject<TSubject> {

    private var index = 0

    override suspend fun proceed(): TSubject {
        return when {
            // Once finished, later proceed calls return the subject without running any
            // interceptor.
            index < 0 -> subject
            index >= interceptors.size -> {
                index = -1
                subject
            }

            else -> proceedLoop()
        }
    }

    override suspend fun proceedWith(subject: TSubject): TSubject {
        this.subject = subject
        return proceed()
    }

    override suspend fun execute(subject: TSubject): TSubject {
        index = 0
        this.subject = subject
        return proceed()
    }

    private suspend fun proceedLoop(): TSubject {
        while (true) {
            when {
                // Reached when a nested proceed has already run the remaining interceptors.
                index == -1 -> return subject
                index < interceptors.size -> {

                    // Index is incremented before the call, so a nested proceed starts at the next
                    // interceptor, not this one.
                    interceptors[index++](this, subject)
                }

                else -> {
                    index = -1
                    return subject
                }
            }
        }
    }
}
