package app.tables.host

import dialogs.showConfirmationDialog
import app.poker.ui.Event
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun leaveConfirmation(event: Event<Continuation<Boolean>>?, hostFragment: TablesHostFragment) {
    // The dialog appears only for the first read of the event. The user's choice resumes the
    // suspended caller, so a continuation that is never resumed keeps its caller waiting.
    event?.getContentIfNotHandled()?.let { userChoice ->
        hostFragment.showConfirmationDialog(
            title = 2132017484,
            message = 2132017486,
            positiveButton = 2132017582,
            negativeButton = 2132017291,
            onResult = userChoice::resume,
            cancelable = true
        )
    }
}
