package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** What hears of a failed date pick (`DashboardDateRangeHandler.fromErrorNotifier`); no file of the tree implements it. */
interface ErrorNotifier {
    val errorEvents: MutableSharedFlow<Unit>
}
