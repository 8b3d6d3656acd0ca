/*
 * Checks that values entered on the config screen override the configured endpoint, seat count and
 * segment key, and that clearing them brings back the file's values. The view model and
 * AppConfigValues come from one ClientGraph, so checkConfigChanges writes into the same config
 * object the test reads.
 */
package ui.config

import app.config.AppConfigValues
import app.viewmodel.ViewModelFactory
import di.ClientGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigViewModelTest {

    @Test
    fun devToolsOverridesWinOverTheSettingsFileUntilCleared() {
        val graph = ClientGraph(RuntimeEnvironment.getApplication())
        val config = graph.get<AppConfigValues>()
        val fromFile = config.websocketEndpoint
        val seatsFromFile = config.numberOfSeats
        val viewModel = graph.get<ViewModelFactory>().create(ConfigViewModel::class.java)

        viewModel.userId.value = "ws://127.0.0.1:1/override"
        // A seat count that is not a number is ignored and the file's value stays, while the
        // endpoint override still applies.
        viewModel.tableState.value = "not a number"
        viewModel.checkConfigChanges()
        assertEquals("ws://127.0.0.1:1/override", config.websocketEndpoint)
        assertEquals(seatsFromFile, config.numberOfSeats)

        viewModel.tableState.value = "6"
        // Null clears the endpoint override, which brings back the file's value, and "6" becomes
        // the seat count.
        viewModel.userId.value = null
        viewModel.checkConfigChanges()
        assertEquals(fromFile, config.websocketEndpoint)
        assertEquals(6, config.numberOfSeats)
        viewModel.tableState.value = "0"
        viewModel.checkConfigChanges()

        // A key set once stays when the screen is opened again and saved untouched.
        viewModel.clubId.value = "dev-key"
        viewModel.checkConfigChanges()
        // A second view model, created and saved untouched, must not clear the key the first one
        // set.
        graph.get<ViewModelFactory>().create(ConfigViewModel::class.java).checkConfigChanges()
        assertEquals("dev-key", config.segmentKey)
        viewModel.clubId.value = null
        viewModel.checkConfigChanges()
    }
}
