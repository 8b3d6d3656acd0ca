/*
 * Returns a fresh, empty, insertion-ordered LinkedHashMap on each invocation.
 */
package app.pipeline

import app.coroutines.support.DevelopmentFlag

private val PairList: () -> Any = {
    val isDevelopment = DevelopmentFlag.isDevelopment
    LinkedHashMap<Any, Any>()
}
