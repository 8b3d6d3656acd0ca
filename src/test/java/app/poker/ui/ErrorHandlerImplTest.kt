package app.poker.ui

import di.ClientGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorHandlerImplTest {

    /** The error handler the injector hands the screens shows the user a short toast for an error. */
    @Test
    fun anErrorHandedToTheAppsHandlerIsShownAsAToast() {
        val handler = ClientGraph(RuntimeEnvironment.getApplication()).get<ErrorHandler>()
        handler.onError(IllegalStateException("refused"))
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }
}
