package app.errors

import app.extensions.RetryErrorFilter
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
}
