/*
 * Drives the language picker through its data-bound layout and checks what applying a choice does
 * to the stored setting and to the view model's state. A ClientGraph built over the Robolectric
 * application supplies both the view model and the SettingsRepository, so writes made by the view
 * model show up in the repository read here. Clicking the option button runs the apply path. With
 * the current language it sets a navigation value and stays not busy; with a different one it
 * stores the choice and turns busy.
 */
package language

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.model.switches.SettingsRepository
import app.ui.binding.LanguagePickerBinding
import app.viewmodel.ViewModelFactory
import di.ClientGraph
import io.brivalia.client.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguagesViewModelTest {

    @Test
    fun applyingAnotherLanguageStoresItAndAsksForARestartWhileTheSameOneOnlyCloses() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ClientGraph(app)
        val viewModel = graph.get<ViewModelFactory>().create(LanguagesViewModel::class.java)
        // 2131558523 is layout/dlg_languages_0, the picker the dialog inflates.
        val binding = DataBindingUtil.inflate<LanguagePickerBinding>(LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Lunapark)), 2131558523, null, false)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // Idling the main looper flushes work the binding posted, so the first click acts on a
        // settled view model.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = graph.get<SettingsRepository>()

        // Nothing stored yet: the system language is the current one, and applying it only closes.
        binding.optionButton.performClick()
        assertFalse(viewModel.busyFlow.value)
        assertNotNull(viewModel.navigation.value)
        assertEquals("systemLang", runBlocking { settings.observeSelectedLanguage().first() })

        // Sets the selection as a pick in the list would, so the next click applies a language
        // that differs from the stored one.
        viewModel.selectedLanguageFlow.value = "ru"
        binding.optionButton.performClick()
        assertEquals("ru", runBlocking { settings.observeSelectedLanguage().first() })
        // busyFlow turning true is what the test reads as the restart being asked for; the
        // same-language click above left it false.
        assertTrue(viewModel.busyFlow.value)
    }
}
