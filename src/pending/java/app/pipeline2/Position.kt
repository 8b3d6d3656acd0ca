package app.pipeline2

/**
 * Where a phase is inserted: at the start, unconstrained, or next to another phase.
 */
sealed class Position {
    object Start : Position()
    object Unbounded : Position()

    // Relative to a specific anchor phase
    class Relative(val relativeTo: Phase) : Position()
}
