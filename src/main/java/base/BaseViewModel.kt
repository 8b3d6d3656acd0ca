package base

import androidx.navigation.NavDirections
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Base of the view models that ask their screen to navigate: each [NavDirections] sent to
 * [navigationEvents] is taken once by the screen. [start] runs when the screen is up. It is
 * CommonViewModel with these two members: LogoutBehaviour takes the view models of both names
 * as one event bus (the activity's and those of nickname entry and delete account).
 */
abstract class BaseViewModel : CommonViewModel() {
    val navigationEvents = Channel<NavDirections>(Channel.UNLIMITED)

    open fun start() {
    }
}
