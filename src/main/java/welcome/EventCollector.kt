package welcome

import io.brivalia.client.ui.table.dialog.ContactUsDialog
import io.brivalia.client.ui.welcome.WelcomeFragment
import kotlin.coroutines.Continuation

/**
 * Collects the welcome screen's support requests (SelectionState.events): a request opens the
 * contact dialog once and is cleared. The continuation is the one its call passes (null).
 */
class EventCollector(
    private val fragment: WelcomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(requested: Boolean?) {
        if (requested == true && fragment.viewModel.supportRequests.compareAndSet(true, null)) {
            ContactUsDialog().show(fragment.childFragmentManager, null)
        }
    }
}
