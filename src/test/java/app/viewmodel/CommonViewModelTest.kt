/*
 * Checks that CommonViewModel turns a toast and a dialog request into Event-wrapped LiveData
 * values that each hand out their content once. A small subclass sets dialogRequests directly, so
 * the test can produce a dialog request without a real screen.
 */
package app.viewmodel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.poker.ui.Event
import io.brivalia.client.ui.util.Toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every screen's toasts and dialog navigation go through CommonViewModel as one-shot events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonViewModelTest {
    /**
     * The subclass only adds a way to push a NavDirections into dialogRequests from the test.
     */
    private class ScreenViewModel : CommonViewModel() {
        fun requestDialog(directions: NavDirections) {
            dialogRequests.value = directions
        }
    }

    @Test
    fun toastAndDialogReachObserversOnce() {
        val viewModel = ScreenViewModel()
        var toast: Event<Toast>? = null
        var dialog: Event<NavDirections>? = null
        // observeForever makes the LiveData active without a lifecycle owner, so the values arrive
        // without an owner.
        viewModel.toastMessages.observeForever { toast = it }
        viewModel.dialogs.observeForever { dialog = it }

        viewModel.showToast(Toast("saved"))
        viewModel.requestDialog(ActionOnlyNavDirections(42))

        assertEquals("saved", toast!!.getContentIfNotHandled()!!.message)
        // The same Event gives null on the second read, which is how a value is consumed only
        // once.
        assertNull(toast!!.getContentIfNotHandled())
        // The action id 42 passed in comes back unchanged through dialogs.
        assertEquals(42, dialog!!.getContentIfNotHandled()!!.actionId)
    }
}
