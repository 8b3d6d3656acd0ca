/*
 * Returns both arguments unchanged as a pair, first one possibly null.
 */
package app.lobby2

internal class CarouselPageUpdater : suspend (Int?, Int) -> Pair<Int?, Int> {
    override suspend fun invoke(p1: Int?, p2: Int) = p1 to p2
}
