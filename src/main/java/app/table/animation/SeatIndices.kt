/*
 * Pairs a list of seat indices with an optional version string.
 */
package app.table.animation

data class SeatIndices(
    val version: String?,
    val indices: List<Int>
)
