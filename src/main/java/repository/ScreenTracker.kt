package repository

import kotlinx.coroutines.flow.MutableStateFlow

/** The analytics name of the screen shown now, which error and logout events report. */
class ScreenTracker {
    val screens = Screens()

    class Screens {
        val current = MutableStateFlow("unknown")
    }
}
