package app.errors

import app.extensions.RetryErrorFilter
import app.registry.TypeRegistry
import kotlin.reflect.KClass

// Accepts every error whose class is not in the exclusion list.
class ExceptionFilter constructor(
    private val exclusions: List<KClass<out Throwable>>,
) : RetryErrorFilter {
    /**
     * The match is on the exact class only, so subclasses of an excluded class are still accepted.
     */
    override fun shouldRetry(error: Throwable): Boolean {
        return !exclusions.contains(error::class)
    }

    companion object {
        /** Retries all but the server's typed faults (TypeRegistry.exceptions): those are answers, not outages. */
        @Suppress("UNCHECKED_CAST")
        val defaultErrorFilter = ExceptionFilter(TypeRegistry.exceptions.keys.toList() as List<KClass<out Throwable>>)
    }
}
