/*
 * A time bound: unset, unbounded, or a min value before or after start.
 */
package app.repo

sealed class TimeBound {
    object Unset : TimeBound()

    object Unbounded : TimeBound()

    data class BeforeStart(val min: String) : TimeBound()

    data class AfterStart(val min: String) : TimeBound()
}
