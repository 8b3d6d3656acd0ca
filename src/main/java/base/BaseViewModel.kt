package base

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.channels.Channel

/**
 * Base of the view models that ask their screen to navigate: each [NavDirections] sent to
 * [navigationEvents] is taken once by the screen. [start] runs when the screen is up.
 */
abstract class BaseViewModel : ViewModel() {
    val navigationEvents = Channel<NavDirections>(Channel.UNLIMITED)

    open fun start() {
    }
}
