package app.lobby2

data class MapAccumulateLambda(
    private val size: Int
) {
    // Returns a copy of the map with the pair's entry added or replaced
    operator fun invoke(acc: Map<Any?, Any?>, pair: Pair<Any?, Any?>): Map<Any?, Any?> {
        val second = pair
        val first = acc
        return buildMap<Any?, Any?> {
            putAll(first)
            put(key = second.first, value = second.second)
        }
    }

}
