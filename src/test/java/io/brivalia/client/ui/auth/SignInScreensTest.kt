package io.brivalia.client.ui.auth

import io.brivalia.client.assertReadable
import io.brivalia.client.fingerTap
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.test.platform.app.InstrumentationRegistry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.clubs2.ClubService
import app.registry.RpcClient
import auth.AuthState
import com.auth0.android.jwt.JWT
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.result.Credentials
import com.google.android.material.textfield.TextInputLayout
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment
import io.brivalia.client.ui.email.EmailManagementConfirmationDialog
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.auth.AuthServerStub
import auth.Auth0AuthServiceImpl
import auth.WelcomeSignInCallback
import io.brivalia.client.ui.welcome.WelcomeFragment
import org.robolectric.shadows.ShadowToast
import ui.FragmentHolder

/**
 * Sign-up, log-in and restore password from the app's screens (welcome -> form), against the sign-in
 * stand-in; the token that results is the one the game server stand-in takes.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    private lateinit var nav: NavController
    private val settings = Properties().apply { SignInScreensTest::class.java.getResourceAsStream("/app_config.properties")!!.use { load(it) } }
    private val app get() = RuntimeEnvironment.getApplication() as LunaparkApplication

    companion object {
        /** The app's sign-in client, made as the app starts, trusts the stand-in's certificate, as on a host. */
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()

        const val DISPLAY_NAME = "https://brivalia.io/displayName"
    }

    private lateinit var standIns: StandIns

    @After
    fun stop() = standIns.close()

    @Before
    fun start() {
        // Tokens live three seconds past the app's three-minute refresh window, so the app refreshes them here.
        System.setProperty("stubs.auth.tokenSeconds", "183")
        standIns = StandIns.start()
        System.clearProperty("stubs.auth.tokenSeconds")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        until { nav.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
        // These jobs end where the host starts: a plain screen stands at its id (HostScreenTest checks it).
        for (id in listOf(R.id.hostFragment)) {
            nav.graph.findNode(id)?.let { nav.graph.remove(it) }
            nav.graph.addDestination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                this.id = id
                setClassName(Fragment::class.java.name)
            })
        }
    }

    private fun idle(seconds: Long, once: Boolean = false) {
        shadowOf(Looper.getMainLooper()).idleFor(if (once) Duration.ofMillis(20) else Duration.ofSeconds(seconds))
        if (once) Thread.sleep(10)
    }

    /** Lets the main looper and the network run until [done] holds (60 s at most). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) idle(0, once = true)
    }

    private fun shown(): Fragment =
        (nav.context as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun screen(): View = shown().requireView()

    /** Runs [block] off the main thread while the main looper delivers the sign-in library's callbacks. */
    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        while (!job.isCompleted) idle(0, once = true)
        return job.getCompleted().getOrThrow()
    }

    /** The views of type [T] on the shown screen, in layout order. */
    private inline fun <reified T : View> views(): List<T> = walk(screen()).filterIsInstance<T>()

    private fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { walk(it) }?.toList() ?: emptyList())

    /** The error the form shows on its name (0) or password (1) field. */
    private fun fieldError(field: Int) = views<TextInputLayout>()[field].error?.toString()

    /** Types [name] and [password] into the form's fields and presses its button. */
    private fun submit(name: String, password: String) {
        val fields = views<EditText>()
        fields[0].setText(name)
        fields[1].setText(password)
        idle(1)
        fingerTap(views<MaterialButton>().single())
    }

    private fun registerDirectly(name: String, password: String) {
        AuthenticationAPIClient(Auth0(settings.getProperty("auth0ClientId"), settings.getProperty("auth0Domain")))
            .createUser("$name@users.example", password, name, "Username-Password-Authentication", mapOf("displayName" to name))
            .execute()
    }

    private fun auth() = app.connectionMonitorService.authService

    private fun open(button: Int) {
        fingerTap(screen().findViewById<View>(button)!!)
        idle(1)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun signUpStoresTheCredentialsAndGoesToNicknameEntry_anExistingNameIsRefused_theChosenNicknameLeadsToTheHost() {
        registerDirectly("taken", "secret1")
        open(R.id.welcome_sign_up)
        assertEquals(R.id.signUpFragment, nav.currentDestination?.id)

        submit("taken", "secret2")
        until { fieldError(0) != null }
        assertEquals(app.getString(R.string.error_this_email_taken), fieldError(0))
        assertNull(auth().credentialsFlow.value)

        submit("newcomer", "secret1")
        until { nav.currentDestination?.id == R.id.nicknameEntryFragment }
        assertEquals(R.id.nicknameEntryFragment, nav.currentDestination?.id)
        assertSame(AuthState.Idle, auth().getAuthStateFlow().value)
        assertEquals("newcomer", JWT(await { auth().getAccessToken() }).getClaim(DISPLAY_NAME).asString())

        // Nickname entry: an invalid name shows its error and cannot be sent; the keyboard gets a one-line field with
        // the send key that the screen listens for; a valid name goes by the button to the game server, then the host.
        assertTrue(shown() is NicknameEntryFragment)
        val field = views<EditText>().single()
        field.setText("Marlin 22")
        idle(1)
        assertTrue(walk(screen()).any { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.nickname_error_space) })
        assertTrue(!views<MaterialButton>().first().isEnabled)
        val keyboard = EditorInfo().also { field.onCreateInputConnection(it) }
        assertEquals(EditorInfo.IME_ACTION_SEND, keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertEquals(0, keyboard.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        field.setText("Newbie7")
        idle(1)
        assertReadable(screen())
        fingerTap(views<MaterialButton>().first())
        until { nav.currentDestination?.id == R.id.hostFragment }
        assertEquals(R.id.hostFragment, nav.currentDestination?.id)
        assertLeavesTheAppOnBack()
    }

    /** Back on the host leaves the app (the sign-in forms are no longer behind it); the user stays signed in. */
    private fun assertLeavesTheAppOnBack() {
        val activity = nav.context as MainActivity
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertEquals(R.id.hostFragment, nav.currentDestination?.id)
        assertTrue(activity.isFinishing)
        assertSame(AuthState.Idle, auth().getAuthStateFlow().value)
    }

    @Test
    fun logInWithTheRightPasswordGoesToTheHost_theWrongOneShowsAnError_theTokenIsRefreshed() {
        registerDirectly("player", "secret1")
        open(R.id.welcome_log_in)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // A finger on the name field, the window in touch mode, puts the cursor there.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        fingerTap(views<EditText>()[0])
        assertTrue(views<EditText>()[0].isFocused)

        submit("player", "wrong")
        until { fieldError(1) != null }
        assertEquals(app.getString(R.string.error_please_check_your_credentials), fieldError(1))
        assertNull(auth().credentialsFlow.value)

        submit("player", "secret1")
        until { nav.currentDestination?.id == R.id.hostFragment }
        assertEquals(R.id.hostFragment, nav.currentDestination?.id)
        assertSame(AuthState.Idle, auth().getAuthStateFlow().value)
        val first = await { auth().getAccessToken() }
        assertEquals("player", JWT(first).getClaim(DISPLAY_NAME).asString())

        // Once the token is inside the refresh window the app's credentials manager refreshes it.
        Thread.sleep(4_000)
        assertNotEquals(first, await { auth().getAccessToken() })
        assertLeavesTheAppOnBack()
    }

    @Test
    fun theGameServerTakesTheLogInsTokenAndStartsTheUserSession() {
        registerDirectly("seated", "secret1")
        open(R.id.welcome_log_in)
        submit("seated", "secret1")
        until { nav.currentDestination?.id == R.id.hostFragment }
        // The game stand-in checks the token's signature against the sign-in stand-in's key set.
        System.setProperty("stubs.auth.jwks", settings.getProperty("auth0Domain") + "/.well-known/jwks.json")
        try {
            val clubs = ClubService(app.connectionMonitorService.serviceStatusService as RpcClient, "Clubs")
            assertEquals(0, await { clubs.getClubs() }.size)
            // The session's start loads the signed-in user, who gets the display id the server gives.
            until { auth().credentialsFlow.value?.displayId != null }
            assertEquals("seated", auth().credentialsFlow.value?.displayName)
        } finally {
            System.clearProperty("stubs.auth.jwks")
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun restorePasswordFromTheLogInScreenSendsTheResetAndConfirms() {
        registerDirectly("forgetful", "secret1")
        open(R.id.welcome_log_in)
        views<TextView>().single { it.text == app.getString(R.string.login_forgot_password) }.performClick()
        idle(1)
        assertEquals(R.id.restorePasswordFragment, nav.currentDestination?.id)

        // A backspace on the bare prefix, and one after a typed letter, keep the screen running and the prefix standing.
        val email = views<EditText>()[0]
        fun press(vararg keys: Int) = keys.forEach { email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it)); idle(1) }
        press(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_A)
        assertEquals("EMAIL: a", email.text.toString())
        press(KeyEvent.KEYCODE_DEL)
        assertEquals("EMAIL: ", email.text.toString())
        email.setText("EMAIL: forgetful@users.example")
        idle(2)
        fingerTap(views<MaterialButton>().single())
        until { nav.currentDestination?.id == R.id.emailManagementConfirmationDialog }
        assertEquals(R.id.emailManagementConfirmationDialog, nav.currentDestination?.id)
        idle(1)
        val dialog = shown().parentFragmentManager.fragments.filterIsInstance<EmailManagementConfirmationDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
        assertTrue(walk(dialog.requireView()).any { it is TextView && it.text == app.getString(R.string.restore_password_confirm_title) })
        assertReadable(dialog.requireView())
    }

    @Test
    fun googleSignInWithoutABrowserShowsItsFailure_aNewGoogleAccountGoesToNicknameEntry() {
        val welcome = shown() as WelcomeFragment
        // The Google button starts the browser sign-in, which this host cannot open: the failure toast shows.
        welcome.binding.socialNetworks.secondImage.performClick()
        idle(1)
        assertEquals(app.getString(R.string.googleSignInFailed), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.welcomeFragment, nav.currentDestination?.id)

        // The sign-in service's credentials for an account registered just now are a new account's (a token issued
        // within 30 s of the registration; its issue time counts whole seconds, so it is taken in the next second).
        registerDirectly("googler", "secret1")
        Thread.sleep(1_100)
        val credentials = googleSignIn("googler")
        assertEquals(R.id.nicknameEntryFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("googler", args.getString("username"))
        assertTrue(args.getBoolean("isGoogleAuth"))
        assertEquals(credentials.accessToken, await { auth().getAccessToken() })
    }

    @Test
    fun googleSignInToAnAccountSignedUpOver30SecondsBeforeGoesToTheHost() {
        // An earlier sign-up (its display name set, as the sign-up screen sets it): its token comes over 30 s after the registration.
        registerDirectly("veteran", "secret1")
        Thread.sleep(31_000)
        val credentials = googleSignIn("veteran")
        assertEquals(R.id.hostFragment, nav.currentDestination?.id)
        assertEquals(credentials.accessToken, await { auth().getAccessToken() })
    }

    /** The browser sign-in's success on the shown welcome screen: the sign-in service's credentials for [name] to its callback. */
    private fun googleSignIn(name: String): Credentials {
        val credentials = AuthenticationAPIClient(Auth0(settings.getProperty("auth0ClientId"), settings.getProperty("auth0Domain")))
            .login(name, "secret1", "Username-Password-Authentication").setScope("openid profile offline_access").execute()
        WelcomeSignInCallback(FragmentHolder(shown()), auth() as Auth0AuthServiceImpl).onSuccess(credentials)
        idle(1)
        return credentials
    }
}
