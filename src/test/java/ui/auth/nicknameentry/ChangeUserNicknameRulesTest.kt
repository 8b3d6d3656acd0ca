package ui.auth.nicknameentry

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.config.AppConfig
import app.poker.ui.LocalizedResources
import app.poker.ui.TimeProvider
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.StickerState
import app.ui.binding.InputFormBinding3
import auth.Auth0AuthServiceImpl
import avatar.AvatarCatalog
import com.google.firebase.analytics.FirebaseAnalytics
import endpoints.EndpointSelector
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import io.brivalia.client.jsonrpc.testMoshi
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeUserNicknameRulesTest {

    @Test
    fun aTypedNicknameIsCheckedForEmptinessLengthSpacesCyrillicThenCharacters() {
        val app = RuntimeEnvironment.getApplication()
        val auth = Auth0AuthServiceImpl("https://127.0.0.1:1", "local-client", "api", app, object : TimeProvider {
            override fun observe(intervalMs: Long) = emptyFlow<Long>()
            override fun now() = 0L
        })
        val rpc = KtorWebsocketService("ws://127.0.0.1:1/", EndpointSelector(), auth, app,
            object : UserSessionInfoProvider { override suspend fun getUserInfo() = null }, GalnoTixEventService(), testMoshi())
        val resources = LocalizedResources(app)
        val viewModel = ChangeUserNicknameViewModel(resources, PersonalDataRepo(rpc, auth, AvatarCatalog(), AppConfig(), resources),
            auth, FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app)), StickerState())
        // 2131558483 is layout/dlg_change_nickname_0, the change-nickname sheet's form.
        val binding = DataBindingUtil.inflate<InputFormBinding3>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Lunapark)), 2131558483, null, false)
        binding.setInputModel(viewModel)
        binding.executePendingBindings()
        // Sets the field, idles the looper so the binding and any posted checks run, then returns
        // the current error text; null means the nickname passed.
        fun errorFor(nickname: String): String? {
            binding.inputField.setText(nickname)
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.nicknameError.value
        }

        // A 9-character name of letters, a digit, an underscore and a dot raises no error.
        assertEquals(null, errorFor("nick_1.Go"))
        // Both 3 and 16 characters fail the length rule, while the 9-character name above passed,
        // so the allowed length lies between those two.
        assertEquals(nickname(R.string.nickname_error_length), errorFor("abc"))
        assertEquals(nickname(R.string.nickname_error_length), errorFor("sixteen_chars_xx"))
        assertEquals(nickname(R.string.nickname_error_space), errorFor("ab cd"))
        // Four Cyrillic letters are reported with the Cyrillic error, not the general characters
        // error.
        assertEquals(nickname(R.string.nickname_error_cyrillic), errorFor("Ника"))
        assertEquals(nickname(R.string.nickname_error_characters), errorFor("nick@me"))
        // An empty field gets its own error, not the length one, even right after the field held
        // other text.
        assertEquals(nickname(R.string.nickname_error_empty), errorFor(""))
    }

    /**
     * Looks up the expected message in the same application that LocalizedResources was built
     * over.
     */
    private fun nickname(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
