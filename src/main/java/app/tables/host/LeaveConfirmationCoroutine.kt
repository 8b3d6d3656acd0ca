/*
 * Shows a confirmation dialog for a pending yes/no request carried in an event and resumes the
 * waiting continuation with the choice the dialog reports.
 */
package app.tables.host

import app.table.flow.showConfirmationDialog
import app.poker.ui.Event
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun leaveConfirmation(event: Event<Continuation<Boolean>>?, hostFragment: TablesHostFragment) {
    // A null event, or a null result from getContentIfNotHandled, shows no dialog and leaves the
    // continuation unresumed.
    event?.getContentIfNotHandled()?.let { userChoice ->
        hostFragment.showConfirmationDialog(
            nameRes = 2132017484,
            descriptionRes = 2132017486,
            height = 2132017582,
            width = 2132017291,
            onClick = userChoice::resume,
            visible = true
        )
    }
}
