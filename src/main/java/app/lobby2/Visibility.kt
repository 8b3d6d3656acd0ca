/*
 * Sealed visible or invisible state, where each case carries an Event<Boolean> named animate.
 */
package app.lobby2

import app.poker.ui.Event

sealed class Visibility {
    abstract val animate: Event<Boolean>

    data class Visible(override val animate: Event<Boolean>) : Visibility()

    data class Invisible(override val animate: Event<Boolean>) : Visibility()
}
