package restorepassword

import android.content.Context
import android.os.Looper
import app.auth.EmailValidator
import app.email.EmailManagementRepo
import app.poker.ui.LocalizedResources
import app.poker.ui.TimeProvider
import auth.Auth0AuthServiceImpl
import com.auth0.android.authentication.AuthenticationException
import endpoints.EndpointSelector
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import io.brivalia.client.jsonrpc.testMoshi
import io.brivalia.client.ui.email.ActionType
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub
import io.brivalia.client.jsonrpc.GalnoTixEventService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestorePasswordViewModelTest {

    /**
     * Fixed clock: now is always 0 and observe emits nothing, so no timer-driven code runs in
     * these tests.
     */
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long) = emptyFlow<Long>()
        override fun now() = 0L
    }

    /**
     * Only the sign-in domain and client id vary between tests; the websocket address is the same
     * fixed local one every time.
     */
    private fun viewModel(domain: String, clientId: String = "local-client"): RestorePasswordViewModel {
        val app = RuntimeEnvironment.getApplication()
        val auth = Auth0AuthServiceImpl(domain, clientId, "api", app, clock)
        val rpc = KtorWebsocketService(
            "ws://127.0.0.1:1/", EndpointSelector(), auth, app,
            object : UserSessionInfoProvider { override suspend fun getUserInfo() = null }, GalnoTixEventService(), testMoshi())
        val repo = EmailManagementRepo(
            LocalizedResources(app), rpc, app.getSharedPreferences("test", Context.MODE_PRIVATE), auth, clock)
        return RestorePasswordViewModel(null, LocalizedResources(app), EmailValidator, { throw it }, repo)
    }

    /** Runs [block] off the main thread while the main looper delivers the library's callbacks. */
    private fun <T> await(block: suspend () -> T): Result<T> {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        // The job may wait on callbacks that Robolectric delivers only when the main looper is
        // idled, so this thread keeps idling it in short steps until the job finishes.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle after completion runs anything the job posted to the main thread in its
        // last step, so the assertions see the final state.
        shadowOf(Looper.getMainLooper()).idle()
        // getCompleted is valid because the loop exits only once the job has completed; the
        // runCatching inside it yields a Result instead of throwing.
        return job.getCompleted()
    }

    @Test
    fun onlyATypedInvalidAddressShowsTheError() {
        val viewModel = viewModel("https://127.0.0.1:1")
        fun check(email: String): Boolean {
            viewModel.emailFlow.value = email
            return viewModel.validateEmail()
        }

        // An empty field fails validation without setting an error. Malformed text sets the error,
        // and a valid address clears it again.
        assertFalse(check(""))
        assertNull(viewModel.emailErrorState.value)
        assertFalse(check("nick"))
        assertEquals(R.string.email_invalid_try_again, viewModel.emailErrorState.value)
        assertTrue(check("nick@example.com"))
        assertNull(viewModel.emailErrorState.value)
    }

    @Test
    fun doneSendsTheResetThenAsksForTheConfirmation() {
        // trustInThisJvm makes this JVM's https clients accept the stub's certificate, which the
        // sign-in library needs because it only uses https domains.
        val stub = AuthServerStub.start().trustInThisJvm()
        try {
            val viewModel = viewModel(stub.url, stub.clientId)
            viewModel.emailFlow.value = "nick@example.com"

            await { DoneClickedJob(viewModel)() }.getOrThrow()

            // The stub records each reset e-mail, so this shows the request reached the server
            // with the typed address.
            assertEquals(listOf("nick@example.com"), stub.passwordResetRequests)
            val confirmation = viewModel.confirmationRequests.value
                as EmailConfirmationDirections.ActionRestorePasswordFragmentToEmailManagementConfirmationDialog
            assertEquals(ActionType.RESTORE_PASSWORD, confirmation.actionType)
            assertEquals(R.id.action_restorePasswordFragment_to_emailManagementConfirmationDialog, confirmation.actionId)
        } finally {
            stub.close()
        }
    }

    @Test
    fun aFailedResetAsksForNoConfirmation() {
        // Binding port 0 picks a free port, and closing the socket at once leaves an address that
        // refuses connections, so the reset call fails with AuthenticationException.
        val closedDomain = ServerSocket(0).use { "https://127.0.0.1:${it.localPort}" }
        val viewModel = viewModel(closedDomain)
        viewModel.emailFlow.value = "nick@example.com"

        val result = await { DoneClickedJob(viewModel)() }

        assertTrue(result.exceptionOrNull() is AuthenticationException)
        assertNull(viewModel.confirmationRequests.value)
        // isLoading may be null if it was never set; the elvis counts null as not loading.
        assertEquals(false, viewModel.isLoading.value ?: false)
    }
}
