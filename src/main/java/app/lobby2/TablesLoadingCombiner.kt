/*
 * Reports loading when either of the two flags is true.
 */
package app.lobby2

internal class TablesLoadingCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean) = p1 || p2
}
