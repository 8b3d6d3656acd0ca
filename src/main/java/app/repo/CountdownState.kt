package app.repo

/** The time to a tournament's start as its detail tab shows it, or the time since it started. */
sealed class CountdownState {
    /** Two days or more to the start: only the days show. */
    data class FarToTheStart(val days: Int) : CountdownState()

    data class SoonToTheStart(val hours: Int, val minutes: Int, val seconds: Int) : CountdownState()

    /** Started that long ago. */
    data class Ongoing(val hours: Int, val minutes: Int, val seconds: Int) : CountdownState()
}
